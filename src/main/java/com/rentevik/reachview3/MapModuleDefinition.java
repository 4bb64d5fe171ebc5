package com.rentevik.reachview3;

import java.util.Arrays;

/**
 * The root definitions of the map and point screens, applied to the application module by
 * AppModuleDefinition: the point editor's view model and the singles it is built from, the
 * selected-point state, the map's channel to the collector and stakeout panels, and
 * the bottom sheets' back stack.
 */
public final class MapModuleDefinition extends Lambda implements Transform {
    public static final MapModuleDefinition INSTANCE = new MapModuleDefinition();

    public MapModuleDefinition() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        ModuleRegistry module = (ModuleRegistry) o;
        // A view model is made anew for each screen's ViewModelStore; the rest are shared.
        define(module, PointEditorViewModel.class, DefinitionFactory02.INSTANCE, DefinitionKind.Factory);
        define(module, PointEvents.class, DefinitionFactory08.INSTANCE, DefinitionKind.Single);
        define(module, PointsRepository.class, DefinitionFactory14.INSTANCE, DefinitionKind.Single);
        define(module, SelectedPointStore.class, DefinitionFactory20.INSTANCE, DefinitionKind.Single);
        define(module, SelectedPointState.class, SelectedPointStateFactory.INSTANCE, DefinitionKind.Single);
        define(module, EventChannels.class, BottomSheetTypeDefinition.INSTANCE, DefinitionKind.Single);
        define(module, ProjectInfoViewModel.class, ProjectInfoViewModelFactory.INSTANCE, DefinitionKind.Factory);
        // The sheets' back stack lives in its own scope ("BottomSheetScopeId"), one per open map.
        KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(new NamedValue("BottomSheetScope"), ClassRefs.of(BottomSheetNavigator.class), null,
                BottomSheetNavigatorDefinition.INSTANCE, DefinitionKind.Single, Arrays.asList(ClassRefs.of(Router.class), ClassRefs.of(NavigationStack.class)),
                module.createOptions(false, false), null, 128));
        return UnitValue.INSTANCE;
    }

    private static void define(ModuleRegistry module, Class type, Object factory, DefinitionKind kind) {
        KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(type), null, factory, kind, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
    }
}
