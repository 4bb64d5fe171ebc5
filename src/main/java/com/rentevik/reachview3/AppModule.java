/*
 * Fills a dependency registry for the app's screens. configure receives a yv3 and writes one root
 * StateMapper factory into it, then forty scopes, each keyed by a screen or component class
 * through fc3.a. Every entry is an mv3 holding its scope, the key type, a factory object and a
 * kind (ov3.Factory or ov3.Single). a93.f appends each entry to moduleRegistry.a(), and each cw3
 * scope goes into moduleRegistry.c() after its entries. The root entry and the first entry of
 * every scope are Factories that are also handed to a93.n0; p only forwards its argument to
 * configure.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * The class keeps no instance state: INSTANCE and module are static, and all registration happens
 * in configure. Each call builds new mv3 and cw3 objects and writes them into the registry it is
 * given, so two calls on one registry append every entry twice.
 */
public final class AppModule extends ub3 implements xa3 {
    /**
     * Java runs static initialisers in textual order, so INSTANCE exists before the initialiser of
     * module below runs.
     */
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Built once when the class loads, from AppModuleDefinition.INSTANCE rather than from this
     * class's INSTANCE. configure never reads this field, so the two do not depend on each other
     * at run time.
     */
    public static final ModuleRegistry module = CollectionSizeKt.module(false, false, AppModuleDefinition.INSTANCE, 3);

    /**
     * The constructor registers nothing. No registry is touched until p or configure is called
     * with one.
     */
    public AppModule() {
        super(1);
    }

    /**
     * The registry arrives typed as Object, as the overridden signature gives it. An argument that
     * is not a yv3 fails the cast with ClassCastException before any entry is written. Every call
     * returns the same r83.a, so the only useful result is the change made to the registry.
     */
    @Override
    public Object p(Object moduleRegistry) {
        configure((yv3) moduleRegistry);
        return r83.a;
    }

    // Registers the root factory, then each scope with its factory and its singles.
    public final void configure(yv3 moduleRegistry) {
        // kind is shared by every Factory entry below, and kind2 by every Single. Editing either
        // local changes the kind of dozens of entries at once, not just the one next to it.
        ov3 kind = ov3.Factory;
        // The root entry differs from all scoped ones in two arguments. Its scope comes from
        // moduleRegistry.b() instead of a cw3 built here, and its options come from
        // yv3.e(moduleRegistry, false, false, 2) instead of a new pv3(false, false, false, 4). No
        // cw3 created in this method contains it.
        mv3 definition = new mv3(moduleRegistry.b(), fc3.a(StateMapper.class), null, StateMapperFactory.INSTANCE, kind, a93.u(), yv3.e(moduleRegistry, false, false, 2), null, 128);
        // moduleRegistry.a() receives every entry of the module, root and scoped alike. What
        // separates the scoped entries is the cw3 each mv3 carries, not the collection they are
        // stored in.
        a93.f(moduleRegistry.a(), definition);
        // Every block follows the same order: a93.f, then a93.n0 on the same object, before the
        // local definition is reassigned, so n0 always gets the entry just added. Only entries
        // held in that local (the root one and each scope's leading Factory) are passed to n0.
        // Entries built inline inside a93.f calls never are.
        a93.n0(definition);
        // Each block creates one cw3 from its key class and passes that same object to every mv3
        // until the matching moduleRegistry.c().add. Sharing the instance is what puts those
        // entries in one scope.
        cw3 scopeDefinition = new cw3(fc3.a(MainActivity.class));
        // Reassigning definition drops the last reference to the root mv3 held here. Its a93.f and
        // a93.n0 calls are already done, so nothing below needs it.
        definition = new mv3(scopeDefinition, fc3.a(MainComponent.class), null, MainComponentFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        // kind2 first appears here, and every use of it below is inside a cw3 scope. The root
        // entry and every scope's leading entry use kind.
        ov3 kind2 = ov3.Single;
        // The MainActivity scope holds two Singles, ErrorTracker and NavigationCoordinator, after its
        // MainComponent factory. Both are registered without a93.n0.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition, fc3.a(ErrorTracker.class), null, ErrorTrackerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition, fc3.a(NavigationCoordinator.class), null, NavigationCoordinatorFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // ProfileFragment asks this scope for SettingsViewModel and ShareHelper with the activity as
        // parameter, so both are factories here.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition, fc3.a(SettingsViewModel.class), null, SettingsViewModelDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition, fc3.a(ShareHelper.class), null, ShareHelperDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128));
        // SystemReportFragment2 asks it for the FileSaver of the downloaded report, with the activity.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition, fc3.a(FileSaver.class), null, FileSaverDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128));
        // The MainActivity scope is added to moduleRegistry.c() after its six entries. This block
        // and the ProjectFragment block are the only two that register Factory entries after their
        // Singles.
        moduleRegistry.c().add(scopeDefinition);
        // ProjectWizardFragment's block is the largest in the module, with eight entries:
        // ProjectWizardViewModel as the Factory and seven Singles.
        cw3 scopeDefinition2 = new cw3(fc3.a(ProjectWizardFragment.class));
        // Factory objects are reached as .instance in some places and .INSTANCE in others
        // throughout this method. When renaming or replacing one, match whichever spelling the
        // factory class itself declares.
        definition = new mv3(scopeDefinition2, fc3.a(ProjectWizardViewModel.class), null, ProjectWizardViewModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(LastUsedCrsEffectHandler.class), null, LastUsedCrsEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(ProjectWizardErrorHandler.class), null, ProjectWizardErrorHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // The key type CrsEffectHandler is built by GeodesyEventsFactory. The two names do not
        // match, so trace the factory class itself, not the key, to see how this Single is made.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(CrsEffectHandler.class), null, GeodesyEventsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(ProjectWizardEffectHandler.class), null, ProjectWizardEffectHandlerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(ProjectWizardReducer.class), null, ProjectWizardReducerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // GridDownloadLoader and GridDownloadEffects close the block as its sixth and seventh
        // Singles. The scope is added to moduleRegistry.c() right after them.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(GridDownloadLoader.class), null, GridDownloadLoaderFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition2, fc3.a(GridDownloadEffects.class), null, GridDownloadEffectsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition2);
        // NtripProfileListFragment's block has a leading Factory, then an error handler and an
        // effect handler as Singles, then NtripReducer as a third Single. The
        // NtripMountPointListFragment block further down has the same first three parts but no
        // reducer.
        cw3 scopeDefinition3 = new cw3(fc3.a(NtripProfileListFragment.class));
        definition = new mv3(scopeDefinition3, fc3.a(NtripProfileListViewModel.class), null, NtripViewModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition3, fc3.a(NtripErrorHandler.class), null, NtripErrorHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition3, fc3.a(NtripEffectHandler.class), null, NtripEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition3, fc3.a(NtripReducer.class), null, NtripReducerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition3);
        // The block keyed by q80 has four entries. Where a block uses several numbered
        // DefinitionFactory objects, as here with 27, 33 and 39, the numbers step by six. The
        // blocks keyed by uq0, jr0, PointEditorFragment, ProjectFragment, k31,
        // DeviceSettingsFragment, AntennaWizardFragment and PointInfoBottomSheetFragment follow
        // the same steps, which helps locate the right factory.
        cw3 scopeDefinition4 = new cw3(fc3.a(q80.class));
        definition = new mv3(scopeDefinition4, fc3.a(PointListViewModel.class), null, DefinitionFactory27.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition4, fc3.a(PointListSource.class), null, DefinitionFactory33.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition4, fc3.a(PointListPersistence.class), null, DefinitionFactory39.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // PointListReducer is the one Single in this block whose factory is a named Definition
        // object rather than a numbered DefinitionFactory.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition4, fc3.a(PointListReducer.class), null, PointListReducerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition4);
        // The block keyed by uq0 holds three entries: LoraOutputPowerController as the Factory
        // (DefinitionFactory17), then LoraOutputPowerStore and LoraOutputPowerEvents as Singles
        // (23 and 29).
        cw3 scopeDefinition5 = new cw3(fc3.a(uq0.class));
        definition = new mv3(scopeDefinition5, fc3.a(LoraOutputPowerController.class), null, DefinitionFactory17.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition5, fc3.a(LoraOutputPowerStore.class), null, DefinitionFactory23.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition5, fc3.a(LoraOutputPowerEvents.class), null, DefinitionFactory29.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition5);
        // The block keyed by jr0 has NavigationEffectHandler as its Factory and three Singles
        // after it, built by DefinitionFactory18, 24, 30 and 36 in that order.
        cw3 scopeDefinition6 = new cw3(fc3.a(jr0.class));
        definition = new mv3(scopeDefinition6, fc3.a(NavigationEffectHandler.class), null, DefinitionFactory18.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition6, fc3.a(NavigationDataSource.class), null, DefinitionFactory24.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition6, fc3.a(ProjectPreferencesStore.class), null, DefinitionFactory30.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition6, fc3.a(DemoDeviceReducer.class), null, DefinitionFactory36.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition6);
        // The project list: its store (FragmentPresenter) as SurveyFlowControllerFactory builds it.
        cw3 scopeDefinition7 = new cw3(fc3.a(PresentedProjectsFragment.class));
        // FragmentPresenter is the block's Factory and the only entry here passed to a93.n0.
        // SurveyProjectLoader, SurveyPointProvider and Repository follow as Singles on the same
        // cw3.
        definition = new mv3(scopeDefinition7, fc3.a(FragmentPresenter.class), null, SurveyFlowControllerFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition7, fc3.a(SurveyProjectLoader.class), null, SurveyProjectLoaderFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition7, fc3.a(SurveyPointProvider.class), null, SurveyPointProviderDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition7, fc3.a(Repository.class), null, RepositoryDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition7);
        // The block keyed by x11 has d41 as its Factory and five Singles: f41, g41, o41, p41 and
        // e41. Every factory object here is a nested AppModule$ definition named after its key
        // type, so the class that builds each entry sits beside this one.
        cw3 scopeDefinition8 = new cw3(fc3.a(x11.class));
        definition = new mv3(scopeDefinition8, fc3.a(d41.class), null, AppModule$D41Definition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition8, fc3.a(f41.class), null, AppModule$F41Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition8, fc3.a(g41.class), null, AppModule$G41Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition8, fc3.a(o41.class), null, AppModule$O41Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition8, fc3.a(p41.class), null, AppModule$P41Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition8, fc3.a(e41.class), null, AppModule$E41Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition8);
        // Only two entries. DeviceLogsViewModel is built by RequestStoreFactory, whose name does
        // not match the key type, and RequestEffectHandler is the single Single.
        cw3 scopeDefinition9 = new cw3(fc3.a(DeviceLogsDownloaderBottomSheet.class));
        definition = new mv3(scopeDefinition9, fc3.a(DeviceLogsViewModel.class), null, RequestStoreFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition9, fc3.a(RequestEffectHandler.class), null, RequestEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition9);
        // ConnectionEffectsFactory's block: ConnectionEffects over its handler, router and survey status repository.
        cw3 scopeDefinition10 = new cw3(fc3.a(bq0.class));
        // The block keyed by bq0 leads with ConnectionEffects as its Factory. The handler, router
        // and repository Singles that follow are built inline, so they skip a93.n0.
        definition = new mv3(scopeDefinition10, fc3.a(ConnectionEffects.class), null, ConnectionEffectsFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition10, fc3.a(ConnectionEffectHandler.class), null, ConnectionEffectHandlerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition10, fc3.a(MessageRouter.class), null, MessageRouterFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition10, fc3.a(SurveyStatusRepository.class), null, SurveyStatusRepositoryFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition10);
        // NtripProfileWizardFragment's block keys its Factory as DeviceSettingsStore and builds it
        // with DeviceSettingsServiceBundleFactory. Its ConfigurationEffects Single comes from
        // NtripConfigurationEffectsFactory, which is not the ConfigurationEffectHandler registered
        // under ImporterErrorListFragment.
        cw3 scopeDefinition11 = new cw3(fc3.a(NtripProfileWizardFragment.class));
        definition = new mv3(scopeDefinition11, fc3.a(DeviceSettingsStore.class), null, DeviceSettingsServiceBundleFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition11, fc3.a(ErrorListEffects.class), null, ErrorListEffectsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition11, fc3.a(ConfigurationEffects.class), null, NtripConfigurationEffectsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition11, fc3.a(NtripProfileReducer.class), null, NtripProfileReducerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition11);
        // The stakeout sheet's scope carries six Singles after the wy0 factory, the second largest set in the
        // module.
        cw3 scopeDefinition12 = new cw3(fc3.a(StakeoutBottomSheetFragment.class));
        // SurveyStore is this block's Factory. Its six Singles mix .instance factories, .INSTANCE
        // factories and Definition objects, so each must be looked up by its own spelling.
        definition = new mv3(scopeDefinition12, fc3.a(SurveyStore.class), null, SurveyStoreFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition12, fc3.a(StatusTransitionHandler.class), null, StatusTransitionHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition12, fc3.a(SurveyPointActionResolver.class), null, SurveyPointActionResolverFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition12, fc3.a(SurveyDataEffectHandler.class), null, SurveyDataEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition12, fc3.a(SurveyEventRouter.class), null, SurveyEventRouterFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition12, fc3.a(SurveyFilterReducer.class), null, SurveyFilterReducerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition12, fc3.a(SurveyMessageHandler.class), null, SurveyMessageHandlerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition12);
        // ExporterBottomSheetFragment's block has three entries: SurveyStateCoordinator as the
        // Factory, then SurveyLoadEffect and SurveyStateHolder as Singles.
        cw3 scopeDefinition13 = new cw3(fc3.a(ExporterBottomSheetFragment.class));
        definition = new mv3(scopeDefinition13, fc3.a(SurveyStateCoordinator.class), null, SurveyStateCoordinatorFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition13, fc3.a(SurveyLoadEffect.class), null, SurveyLoadEffectFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition13, fc3.a(SurveyStateHolder.class), null, SurveyStateHolderFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition13);
        // StatusOverviewViewModel is built by StatusOverviewServiceFactory. The Singles
        // DeviceRepository and TapHintEffectHandler come from DeviceStatusFactory and
        // TapHintPrefsFactory, so none of the three key names matches its factory.
        cw3 scopeDefinition14 = new cw3(fc3.a(StatusOverviewBottomSheetFragment.class));
        definition = new mv3(scopeDefinition14, fc3.a(StatusOverviewViewModel.class), null, StatusOverviewServiceFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition14, fc3.a(StatusOverviewStore.class), null, StatusOverviewStoreFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition14, fc3.a(DeviceRepository.class), null, DeviceStatusFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition14, fc3.a(TapHintEffectHandler.class), null, TapHintPrefsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition14);
        // ImporterInfoFragment's block is one of the two-entry blocks: the view model Factory and
        // its effect handler Single.
        cw3 scopeDefinition15 = new cw3(fc3.a(ImporterInfoFragment.class));
        definition = new mv3(scopeDefinition15, fc3.a(ImporterInfoViewModel.class), null, ImporterInfoViewModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition15, fc3.a(ImporterInfoEffectHandler.class), null, ImporterInfoEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition15);
        // PointEditorFragment's block registers PointEditorViewModel (DefinitionFactory02) as its
        // Factory, then PointEvents, PointsRepository and SelectedPointStore as Singles (08, 14
        // and 20).
        cw3 scopeDefinition16 = new cw3(fc3.a(PointEditorFragment.class));
        definition = new mv3(scopeDefinition16, fc3.a(PointEditorViewModel.class), null, DefinitionFactory02.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition16, fc3.a(PointEvents.class), null, DefinitionFactory08.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition16, fc3.a(PointsRepository.class), null, DefinitionFactory14.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition16, fc3.a(SelectedPointStore.class), null, DefinitionFactory20.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition16);
        // ProjectFragment's block has seven entries. ProjectViewModel is the Factory, three
        // Singles follow, and then three more Factories are added at the end.
        cw3 scopeDefinition17 = new cw3(fc3.a(ProjectFragment.class));
        definition = new mv3(scopeDefinition17, fc3.a(ProjectViewModel.class), null, DefinitionFactory26.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition17, fc3.a(SurveyProjectIdSource.class), null, DefinitionFactory32.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition17, fc3.a(SurveyStateReducer.class), null, DefinitionFactory38.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // SurveyActionHandler is built by RoverPresenceFactory.instance. The names differ, so read
        // that factory to see what this Single holds.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition17, fc3.a(SurveyActionHandler.class), null, RoverPresenceFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // This entry and the next two use kind again, like the leading ProjectViewModel, but they
        // are built inline and never reach a93.n0. Moving one of them into the local definition
        // would change which entries n0 receives.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition17, fc3.a(SurveyMapController.class), null, SurveyMapControllerFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition17, fc3.a(MapCameraController2.class), null, SurveyMapFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition17, fc3.a(RoverMapPresenter.class), null, MainMapFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition17);
        // The block keyed by j0 has ReceiverViewModel as its Factory and ReceiverReducer and
        // ReceiverEffectHandler as Singles. Both Singles are built by Definition objects.
        cw3 scopeDefinition18 = new cw3(fc3.a(j0.class));
        definition = new mv3(scopeDefinition18, fc3.a(ReceiverViewModel.class), null, ReceiverViewModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition18, fc3.a(ReceiverReducer.class), null, ReceiverReducerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition18, fc3.a(ReceiverEffectHandler.class), null, ReceiverEffectHandlerDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition18);
        // The block keyed by k31 has two entries: RouteViewModel (DefinitionFactory01) as the
        // Factory and RouteSource (DefinitionFactory07) as the Single.
        cw3 scopeDefinition19 = new cw3(fc3.a(k31.class));
        definition = new mv3(scopeDefinition19, fc3.a(RouteViewModel.class), null, DefinitionFactory01.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition19, fc3.a(RouteSource.class), null, DefinitionFactory07.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition19);
        // NtripServerWizardFragment's block has three entries: the view model Factory, then
        // NtripServerEffects and NtripServerInteractor as Singles.
        cw3 scopeDefinition20 = new cw3(fc3.a(NtripServerWizardFragment.class));
        definition = new mv3(scopeDefinition20, fc3.a(NtripServerViewModel.class), null, NtripServerViewModelFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition20, fc3.a(NtripServerEffects.class), null, NtripServerEffectsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition20, fc3.a(NtripServerInteractor.class), null, NtripServerInteractorFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition20);
        // Here the Factory's key is spelled MountpointViewModel and its factory
        // MountPointViewModelFactory, with the case differing at the p. Keep both spellings as
        // they stand when editing.
        cw3 scopeDefinition21 = new cw3(fc3.a(NtripMountPointListFragment.class));
        definition = new mv3(scopeDefinition21, fc3.a(MountpointViewModel.class), null, MountPointViewModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition21, fc3.a(MountPointErrorHandler.class), null, MountPointErrorHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition21, fc3.a(MountPointEffectHandler.class), null, MountPointEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition21);
        // The block keyed by gj0 has ak0 as its Factory and ck0, bk0 and nk0 as Singles. All four
        // are built by nested AppModule$ definition objects.
        cw3 scopeDefinition22 = new cw3(fc3.a(gj0.class));
        definition = new mv3(scopeDefinition22, fc3.a(ak0.class), null, AppModule$Ak0Definition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition22, fc3.a(ck0.class), null, AppModule$Ck0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition22, fc3.a(bk0.class), null, AppModule$Bk0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition22, fc3.a(nk0.class), null, AppModule$Nk0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition22);
        // DeviceSettingsFragment's block has DeviceSettingsViewModel as its Factory, then three
        // Singles built by DefinitionFactory09, 15 and 21. The last two are reducers.
        cw3 scopeDefinition23 = new cw3(fc3.a(DeviceSettingsFragment.class));
        definition = new mv3(scopeDefinition23, fc3.a(DeviceSettingsViewModel.class), null, DefinitionFactory03.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition23, fc3.a(SettingsDataSource.class), null, DefinitionFactory09.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition23, fc3.a(SettingsTitleReducer.class), null, DefinitionFactory15.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition23, fc3.a(SettingsReducer.class), null, DefinitionFactory21.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition23);
        // ImporterErrorListFragment's block has two entries: ConfigurationMapper as the Factory
        // and ConfigurationEffectHandler as the Single.
        cw3 scopeDefinition24 = new cw3(fc3.a(ImporterErrorListFragment.class));
        definition = new mv3(scopeDefinition24, fc3.a(ConfigurationMapper.class), null, ConfigurationMapperFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition24, fc3.a(ConfigurationEffectHandler.class), null, ConfigurationEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition24);
        // AntennaWizardFragment's block has four entries built by DefinitionFactory13, 19, 25 and
        // 31. The view model is the Factory, and the effect handler, DeviceStatusStore and
        // settings source are Singles.
        cw3 scopeDefinition25 = new cw3(fc3.a(AntennaWizardFragment.class));
        definition = new mv3(scopeDefinition25, fc3.a(AntennaWizardViewModel.class), null, DefinitionFactory13.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition25, fc3.a(AntennaSettingsEffectHandler.class), null, DefinitionFactory19.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition25, fc3.a(DeviceStatusStore.class), null, DefinitionFactory25.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition25, fc3.a(AntennaSettingsSource.class), null, DefinitionFactory31.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition25);
        // CollectorBottomSheetFragment's block has CollectorViewModel as its Factory, followed by
        // PointEffectHandler, SurveyEffects and ActionEventHandler as Singles. All four factory
        // objects are reached as .instance.
        cw3 scopeDefinition26 = new cw3(fc3.a(CollectorBottomSheetFragment.class));
        definition = new mv3(scopeDefinition26, fc3.a(CollectorViewModel.class), null, CollectorViewModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition26, fc3.a(PointEffectHandler.class), null, PointEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition26, fc3.a(SurveyEffects.class), null, SurveyEffectsFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition26, fc3.a(ActionEventHandler.class), null, ActionEventHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition26);
        // The block keyed by jn0 has tn0 as its Factory and vn0, un0 and ao0 as Singles, each
        // built by a nested AppModule$ definition.
        cw3 scopeDefinition27 = new cw3(fc3.a(jn0.class));
        definition = new mv3(scopeDefinition27, fc3.a(tn0.class), null, AppModule$Tn0Definition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition27, fc3.a(vn0.class), null, AppModule$Vn0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition27, fc3.a(un0.class), null, AppModule$Un0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition27, fc3.a(ao0.class), null, AppModule$Ao0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition27);
        // The block keyed by gl0 has NtripSettingsEffects as its Factory, with NtripErrorEffects
        // and IoSettingsRepository as Singles.
        cw3 scopeDefinition28 = new cw3(fc3.a(gl0.class));
        definition = new mv3(scopeDefinition28, fc3.a(NtripSettingsEffects.class), null, NtripSettingsEffectsFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition28, fc3.a(NtripErrorEffects.class), null, NtripErrorEffectsFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition28, fc3.a(IoSettingsRepository.class), null, IoSettingsRepositoryFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition28);
        // PointListBottomSheet's block keys its Factory as StateMachine. It is separate from the
        // q80 block even though both deal with point lists, because each has its own cw3.
        cw3 scopeDefinition29 = new cw3(fc3.a(PointListBottomSheet.class));
        definition = new mv3(scopeDefinition29, fc3.a(StateMachine.class), null, StateMachineFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition29, fc3.a(SurveyPointsLoader.class), null, SurveyPointsLoaderFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition29, fc3.a(SurveyPointEventHandler.class), null, SurveyPointEventHandlerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition29);
        // TroubleshootingViewModel's Single, DeviceSettingsOwner, uses DeviceSettingsOwnerFactory.
        // SoundSettingsFragment and GeneralSettingsFragment register the same type with the same
        // factory, each in its own scope.
        cw3 scopeDefinition30 = new cw3(fc3.a(TroubleshootingFragment.class));
        definition = new mv3(scopeDefinition30, fc3.a(TroubleshootingViewModel.class), null, TroubleshootingViewModelDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition30, fc3.a(DeviceSettingsOwner.class), null, DeviceSettingsOwnerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition30);
        // CoordinateSystemListFragment's block has CoordinateListViewModel as its Factory and
        // CoordinateListEffects and MapStateErrorHandler as Singles. The mm0 block repeats both
        // Singles.
        cw3 scopeDefinition31 = new cw3(fc3.a(CoordinateSystemListFragment.class));
        definition = new mv3(scopeDefinition31, fc3.a(CoordinateListViewModel.class), null, CoordinateListViewModelFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition31, fc3.a(CoordinateListEffects.class), null, CoordinateListEffectsFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition31, fc3.a(MapStateErrorHandler.class), null, MapStateErrorHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition31);
        // MapStateMapperFactory's block (the Java version of the CRS list's store), by shape.
        cw3 scopeDefinition32 = new cw3(fc3.a(mm0.class));
        definition = new mv3(scopeDefinition32, fc3.a(MapStateMapper.class), null, MapStateMapperFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        // The same two Single registrations as in the CoordinateSystemListFragment block, with the
        // same factory objects, but on this block's cw3. Two separate mv3 entries are created, one
        // per scope, so a change to either factory affects both blocks.
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition32, fc3.a(CoordinateListEffects.class), null, CoordinateListEffectsFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition32, fc3.a(MapStateErrorHandler.class), null, MapStateErrorHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition32);
        // SystemReportFragment2's block is the only one with a single entry: its view model
        // Factory, with no Singles after it.
        cw3 scopeDefinition33 = new cw3(fc3.a(SystemReportFragment2.class));
        definition = new mv3(scopeDefinition33, fc3.a(SystemReportViewModel.class), null, SystemReportViewModelDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        moduleRegistry.c().add(scopeDefinition33);
        // WebViewFragment's block has WebViewModel (DefinitionFactory35) as its Factory and
        // WebUrlSource as its Single.
        cw3 scopeDefinition34 = new cw3(fc3.a(WebViewFragment.class));
        definition = new mv3(scopeDefinition34, fc3.a(WebViewModel.class), null, DefinitionFactory35.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition34, fc3.a(WebUrlSource.class), null, WebUrlSourceDefinition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition34);
        // SoundSettingsFragment's block adds ReportTrigger and the shared DeviceSettingsOwner
        // registration as Singles after its view model Factory.
        cw3 scopeDefinition35 = new cw3(fc3.a(SoundSettingsFragment.class));
        definition = new mv3(scopeDefinition35, fc3.a(SoundSettingsViewModel.class), null, SoundSettingsViewModelFactory.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition35, fc3.a(ReportTrigger.class), null, ReportTriggerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition35, fc3.a(DeviceSettingsOwner.class), null, DeviceSettingsOwnerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition35);
        // SystemReportFragment is a different key from SystemReportFragment2 above, so the two get
        // separate scopes. Here the Factory is keyed as DeviceSettingsReducer and built by
        // DualModelFactory.
        cw3 scopeDefinition36 = new cw3(fc3.a(SystemReportFragment.class));
        definition = new mv3(scopeDefinition36, fc3.a(DeviceSettingsReducer.class), null, DualModelFactory.instance, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition36, fc3.a(DeviceSettingsErrorHandler.class), null, DeviceSettingsErrorHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition36, fc3.a(DeviceSettingsEffectHandler.class), null, DeviceSettingsEffectHandlerFactory.instance, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition36);
        // The block keyed by bo0 has ko0 as its Factory and mo0 and lo0 as Singles, all built by
        // nested AppModule$ definitions.
        cw3 scopeDefinition37 = new cw3(fc3.a(bo0.class));
        definition = new mv3(scopeDefinition37, fc3.a(ko0.class), null, AppModule$Ko0Definition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition37, fc3.a(mo0.class), null, AppModule$Mo0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition37, fc3.a(lo0.class), null, AppModule$Lo0Definition.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition37);
        // ScannerFragment's block has two entries. ScanEpic is the only numbered-factory entry
        // here (DefinitionFactory04), so it has no step-by-six partner.
        cw3 scopeDefinition38 = new cw3(fc3.a(ScannerFragment.class));
        definition = new mv3(scopeDefinition38, fc3.a(ScannerViewModel.class), null, ScannerViewModelDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition38, fc3.a(ScanEpic.class), null, DefinitionFactory04.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition38);
        // PointInfoBottomSheetFragment's block keys its Factory as CollectorStore
        // (DefinitionFactory37). This is not CollectorViewModel from the
        // CollectorBottomSheetFragment block. Three Singles follow, the first from
        // DefinitionFactory43.
        cw3 scopeDefinition39 = new cw3(fc3.a(PointInfoBottomSheetFragment.class));
        definition = new mv3(scopeDefinition39, fc3.a(CollectorStore.class), null, DefinitionFactory37.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition39, fc3.a(SurveyPointStore.class), null, DefinitionFactory43.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition39, fc3.a(SurveyPointUpdater.class), null, SurveyPointUpdaterFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition39, fc3.a(SurveyPointsRepository.class), null, SurveyPointsRepositoryFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        moduleRegistry.c().add(scopeDefinition39);
        // GeneralSettingsFragment's block is the third and last to register DeviceSettingsOwner,
        // here after its view model Factory.
        cw3 scopeDefinition40 = new cw3(fc3.a(GeneralSettingsFragment.class));
        definition = new mv3(scopeDefinition40, fc3.a(GeneralSettingsViewModel.class), null, GeneralSettingsViewModelDefinition.INSTANCE, kind, a93.u(), new pv3(false, false, false, 4), null, 128);
        a93.f(moduleRegistry.a(), definition);
        a93.n0(definition);
        a93.f(moduleRegistry.a(), new mv3(scopeDefinition40, fc3.a(DeviceSettingsOwner.class), null, DeviceSettingsOwnerFactory.INSTANCE, kind2, a93.u(), new pv3(false, false, false, 4), null, 128));
        // This is the fortieth and last scope added. By this point the method has made 144 a93.f
        // calls on moduleRegistry.a(), the root entry plus 143 scoped ones, and forty add calls on
        // moduleRegistry.c().
        moduleRegistry.c().add(scopeDefinition40);
    }
}
