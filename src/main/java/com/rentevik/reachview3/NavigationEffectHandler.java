package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * Carries out the navigation store's actions on their routers: Single goes back, Paired shows
 * the screen as the router's only one.
 */
public final class NavigationEffectHandler implements Reducer<NavigationAction, State> {
    // Kept as DefinitionFactory18 hands them in; nothing here reads them.
    public final NavigationDataSource dataSource;
    public final ProjectPreferencesStore preferencesStore;
    public final DemoDeviceReducer demoDeviceReducer;

    public NavigationEffectHandler() {
        this(null, null, null);
    }

    public NavigationEffectHandler(NavigationDataSource dataSource, ProjectPreferencesStore preferencesStore, DemoDeviceReducer demoDeviceReducer) {
        this.dataSource = dataSource;
        this.preferencesStore = preferencesStore;
        this.demoDeviceReducer = demoDeviceReducer;
    }

    @Override
    public ObservableSource<? extends NavigationAction> reduce(State state, State newState, NavigationAction action) {
        if (action instanceof NavigationAction.Single) {
            ((NavigationAction.Single) action).value.exit();
        } else if (action instanceof NavigationAction.Paired) {
            NavigationAction.Paired start = (NavigationAction.Paired) action;
            start.second.newRootScreen(start.first);
        }
        return null;
    }
}
