package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The main component's navigation: a chosen bottom tab shows that tab's navigation container
 * (a command of the tabs' router, which the activity's NavigationContainer carries out); a back
 * press nobody took leaves the app through the same router. The receiver's controller is kept
 * for the component's lifetime.
 */
public final class NavigationCoordinator implements Reducer<MainEvent, State> {
    public final NavigationController controller;
    public final NavigationStateSource tabs;

    public NavigationCoordinator(NavigationController controller, NavigationStateSource tabs) {
        this.controller = controller;
        this.tabs = tabs;
    }

    @Override
    public ObservableSource<? extends MainEvent> reduce(State state, State newState, MainEvent event) {
        if (event instanceof MainEvent.Navigate) {
            String container = MainComponent.containerFor(((MainEvent.Navigate) event).id);
            if (container != null) {
                tabs.getTabRouter().replaceScreen(new MainComponent.TabScreen(container));
            }
        } else if (event instanceof MainEvent.Back) {
            tabs.getTabRouter().exit();
        }
        return null;
    }
}
