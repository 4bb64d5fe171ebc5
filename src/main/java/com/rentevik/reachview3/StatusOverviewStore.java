package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * Keeps the status overview's visibility on its event bus (EventBusStatusOverviewVisibility):
 * the sheet's arrow, back and the host's taps on the status bar all go through this bus. A toggle
 * from the open sheet closes it.
 */
public final class StatusOverviewStore implements Reducer<Action2, StatusOverviewState> {
    public final o53<Boolean> visibilityBus;

    public StatusOverviewStore(o53<Boolean> visibilityBus) {
        this.visibilityBus = visibilityBus;
    }

    public final void show() {
        visibilityBus.b(true);
    }

    public final void hide() {
        visibilityBus.b(false);
    }

    @Override
    public ObservableSource<? extends Action2> reduce(StatusOverviewState state, StatusOverviewState newState, Action2 action) {
        if (action instanceof StatusOverviewEvents.ToggleSheet) {
            hide();
        }
        return null;
    }
}
