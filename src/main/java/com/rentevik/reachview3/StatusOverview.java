package com.rentevik.reachview3;

/**
 * Opens and closes the status overview sheet from outside it (the status bar, the Receivers
 * tab's "Status" row) through its visibility bus (EventBusStatusOverviewVisibility).
 */
public final class StatusOverview {
    public final EventChannel2<Boolean> visibilityBus;

    public StatusOverview(EventChannel2<Boolean> visibilityBus) {
        this.visibilityBus = visibilityBus;
    }

    public final void show() {
        visibilityBus.accept(true);
    }

    public final void hide() {
        visibilityBus.accept(false);
    }
}
