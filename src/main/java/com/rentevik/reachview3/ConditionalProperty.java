/*
 * Immutable record of a conditional user property. The constructor assigns its eleven arguments to
 * the same-named final fields in the same order, with no checks or defaults.
 */
package com.rentevik.reachview3;

/**
 * A conditional user property: set when its trigger event is logged, with the events logged when
 * it is triggered, times out or expires.
 */
public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserAttribute attribute;
    public final long creationTimestamp;
    public final boolean active;
    /**
     * Any value, null included, is stored as given; nothing here compares it with logged events.
     */
    public final String triggerEventName;
    public final AppEvent timedOutEvent;
    /**
     * triggerTimeout and timeToLive are stored raw; this class gives them no unit or range.
     */
    public final long triggerTimeout;
    public final AppEvent triggeredEvent;
    public final long timeToLive;
    public final AppEvent expiredEvent;

    public ConditionalProperty(String appId, String origin, UserAttribute attribute, long creationTimestamp, boolean active,
            String triggerEventName, AppEvent timedOutEvent, long triggerTimeout, AppEvent triggeredEvent, long timeToLive,
            AppEvent expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
