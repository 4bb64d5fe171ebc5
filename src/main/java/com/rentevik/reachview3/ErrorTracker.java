package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * Reports what the main component was asked and could not do: a tab id that names no navigation
 * container, or a tab whose container has no router yet (its command then waits in the tabs'
 * router until the container is attached).
 */
public final class ErrorTracker implements Reducer<MainEvent, State> {
    public final ErrorListViewModel navigator;

    public ErrorTracker(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends MainEvent> reduce(State state, State newState, MainEvent event) {
        if (event instanceof MainEvent.Navigate) {
            int id = ((MainEvent.Navigate) event).id;
            String container = MainComponent.containerFor(id);
            if (container == null) {
                pz3.d.w("No navigation container for tab " + id);
            } else if (navigator.find(container) == null) {
                pz3.d.i("Tab container " + container + " has no router yet");
            }
        }
        return null;
    }
}
