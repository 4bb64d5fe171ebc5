package com.rentevik.reachview3;

/**
 * Gives StartMeasurementServiceTask the measurement service it reports to.
 */
public final class MeasurementOwner {
    public final AnalyticsService service;

    public MeasurementOwner(AnalyticsService service) {
        this.service = service;
    }
}
