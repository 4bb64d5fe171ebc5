/*
 * Builds the app's dependency-injection module by running AppModuleDefinition against a
 * ModuleRegistry, then lists it with four other modules in ALL. AppModuleDefinition registers six
 * definitions in the registry's root scope. Each definition pairs a class reference with a shared
 * factory singleton, and all six use the Single kind. The Handle definition also lists
 * NavigationStateSource as an extra type it can be looked up by. The only state written is the
 * registry's definitions list.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

public final class AppModules {
    /**
     * Must stay above ALL: static fields initialise in textual order, so if this moved below ALL
     * the list would capture null in its place.
     */
    public static final ModuleRegistry appModule = KoinHelpers.module(false, false, AppModuleDefinition.INSTANCE, 3);

    /**
     * Every module of the app, loaded by App.onCreate after the Android context module.
     */
    public static final List<DiModule> ALL = Arrays.<DiModule>asList(appModule, AppModule.module, ReachViewModule.module,
            ProjectEventModule.module, AnalyticsModule.analyticsModule);

    /**
     * Arity-one lambda (super(1)) that takes the ModuleRegistry as its single argument and appends
     * to its definitions list.
     */
    public static final class AppModuleDefinition extends LambdaBase implements Consumer1 {
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

        public AppModuleDefinition() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            RouterStoreFactory routerStoreFactory;
            HandleFactory handleFactory;
            StatusCallbackFactory statusCallbackFactory;
            RouterProviderFactory routerProviderFactory;
            NavigationContainerFactory navigationContainerFactory;
            ErrorListViewModelFactory errorListViewModelFactory;
            ModuleRegistry moduleRegistry = (ModuleRegistry) obj;
            // One kind value is reused for all six registrations, so every type in this module is
            // declared Single rather than per-request.
            DefinitionKind kind = DefinitionKind.Single;
            routerStoreFactory = RouterStoreFactory.INSTANCE;
            // createOptions is called again before each registration so every ComponentDefinition
            // receives options from its own call.
            DefinitionOptions createOptions = moduleRegistry.createOptions(false, false);
            ScopeQualifier qualifier = moduleRegistry.rootScope;
            EmptyCollections emptyCollections = EmptyCollections.INSTANCE;
            // Arguments are the root scope, the primary class, no qualifier, the factory, the
            // kind, the secondary types, the options, null and 128; passing the empty collection
            // gives this definition no secondary types.
            KoinHelpers.addDefinition(moduleRegistry.definitions, new ComponentDefinition<>(qualifier, ClassRefs.of(RouterStoreHolder.class), null, routerStoreFactory, kind, emptyCollections, createOptions, null, 128));
            handleFactory = HandleFactory.INSTANCE;
            DefinitionOptions createOptions2 = moduleRegistry.createOptions(false, false);
            ScopeQualifier qualifier2 = moduleRegistry.rootScope;
            EmptyCollections emptyCollections2 = EmptyCollections.INSTANCE;
            // Unlike the other five, the secondary types here come from appending
            // NavigationStateSource to the empty collection, so this definition carries one extra
            // lookup type.
            KoinHelpers.addDefinition(moduleRegistry.definitions, new ComponentDefinition<>(qualifier2, ClassRefs.of(Handle.class), null, handleFactory, kind, MapBuilder.appendType(emptyCollections2, ClassRefs.of(NavigationStateSource.class)), createOptions2, null, 128));
            statusCallbackFactory = StatusCallbackFactory.INSTANCE;
            DefinitionOptions createOptions3 = moduleRegistry.createOptions(false, false);
            ScopeQualifier qualifier3 = moduleRegistry.rootScope;
            EmptyCollections emptyCollections3 = EmptyCollections.INSTANCE;
            KoinHelpers.addDefinition(moduleRegistry.definitions, new ComponentDefinition<>(qualifier3, ClassRefs.of(ez3.class), null, statusCallbackFactory, kind, emptyCollections3, createOptions3, null, 128));
            routerProviderFactory = RouterProviderFactory.INSTANCE;
            DefinitionOptions createOptions4 = moduleRegistry.createOptions(false, false);
            ScopeQualifier qualifier4 = moduleRegistry.rootScope;
            EmptyCollections emptyCollections4 = EmptyCollections.INSTANCE;
            KoinHelpers.addDefinition(moduleRegistry.definitions, new ComponentDefinition<>(qualifier4, ClassRefs.of(fz3.class), null, routerProviderFactory, kind, emptyCollections4, createOptions4, null, 128));
            navigationContainerFactory = NavigationContainerFactory.INSTANCE;
            DefinitionOptions createOptions5 = moduleRegistry.createOptions(false, false);
            ScopeQualifier qualifier5 = moduleRegistry.rootScope;
            EmptyCollections emptyCollections5 = EmptyCollections.INSTANCE;
            KoinHelpers.addDefinition(moduleRegistry.definitions, new ComponentDefinition<>(qualifier5, ClassRefs.of(NavigationContainer.class), null, navigationContainerFactory, kind, emptyCollections5, createOptions5, null, 128));
            errorListViewModelFactory = ErrorListViewModelFactory.INSTANCE;
            DefinitionOptions createOptions6 = moduleRegistry.createOptions(false, false);
            ScopeQualifier qualifier6 = moduleRegistry.rootScope;
            EmptyCollections emptyCollections6 = EmptyCollections.INSTANCE;
            KoinHelpers.addDefinition(moduleRegistry.definitions, new ComponentDefinition<>(qualifier6, ClassRefs.of(ErrorListViewModel.class), null, errorListViewModelFactory, kind, emptyCollections6, createOptions6, null, 128));
            // Returns the Unit value because the Consumer1 contract needs a result even though
            // only the side effect on the registry matters.
            return UnitValue.INSTANCE;
        }
    }
}
