/*
 * An analytics task that, when executed, sends one health entry to the owner's service at fixed
 * level 5, with the given event name and data.
 */
package com.rentevik.reachview3;

public final class HealthLogTask extends AnalyticsClient.Task {

    public final int logLevel;
    public final String eventName;
    public final Object eventData;

    public final AnalyticsClient owner;

    public HealthLogTask(AnalyticsClient owner, String eventName, Object eventData) {
        // Qualified super call, because Task is an inner class of AnalyticsClient.
        owner.super(false);
        this.owner = owner;
        logLevel = 5;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        AnalyticsService service = owner.service;
        int level = logLevel;
        String name = eventName;
        Object data = eventData;
        // The data is wrapped, and the two trailing arguments are wrapped nulls.
        service.logHealthData(level, name, new WrappedObject<>(data), new WrappedObject<>(null), new WrappedObject<>(null));
    }
}
