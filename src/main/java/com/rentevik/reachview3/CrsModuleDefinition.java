package com.rentevik.reachview3;

/**
 * The root definitions of the coordinate system and project screens, applied to the application
 * module by AppModuleDefinition: the CRS selector, the grid cache and downloader, and the bin's
 * store with the singles it is built from (the project list's store is its AppModule block's).
 */
public final class CrsModuleDefinition extends Lambda implements Transform {
    public static final CrsModuleDefinition INSTANCE = new CrsModuleDefinition();

    public CrsModuleDefinition() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        ModuleRegistry module = (ModuleRegistry) o;
        // A view model is made anew for each screen's ViewModelStore; the rest are shared.
        define(module, CrsSelector.class, CrsSelectorDefinition.INSTANCE, DefinitionKind.Single);
        define(module, GeoidFileCache.class, GeoidFileCacheDefinition.INSTANCE, DefinitionKind.Single);
        define(module, GridDownloadLoader.class, GridDownloadLoaderFactory.INSTANCE, DefinitionKind.Single);
        // The grid download sheet is no scope owner, so its store is looked up here.
        define(module, GridDownloadViewModel.class, GridDownloadViewModelFactory.INSTANCE, DefinitionKind.Factory);
        define(module, GridDownloadEffects.class, GridDownloadEffectsFactory.INSTANCE, DefinitionKind.Factory);
        define(module, DeletedProjectsViewModel.class, DeletedProjectsViewModelFactory.INSTANCE, DefinitionKind.Factory);
        // The screens' shared event channels (the project list reads its actions from them).
        define(module, ActionStore.class, ActionStoreDefinition.INSTANCE, DefinitionKind.Single);
        define(module, SurveyProjectActionHandler.class, DefinitionFactory06.INSTANCE, DefinitionKind.Single);
        return UnitValue.INSTANCE;
    }

    private static void define(ModuleRegistry module, Class type, Object factory, DefinitionKind kind) {
        KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(type), null, factory, kind, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
    }
}
