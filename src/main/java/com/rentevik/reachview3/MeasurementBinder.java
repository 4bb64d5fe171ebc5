package com.rentevik.reachview3;

/**
 * Gives binder-side tasks such as QueryCallable the measurement service they work on.
 */
public final class MeasurementBinder {
    public final AnalyticsService instance;

    public MeasurementBinder(AnalyticsService instance) {
        this.instance = instance;
    }
}
