package com.rentevik.reachview3;

/**
 * Holds the measurement settings that the deferred tasks set: the stored value, the target and its
 * last notification, the event interceptor and the session durations.
 */
public final class Gateway implements Reporter {
    public final GatewaySettings settings = new GatewaySettings();
    public final MeasurementLog log = new MeasurementLog();
    public EventInterceptor interceptor;
    public Boolean value;
    public boolean valuePersisted;
    public Target2 target;
    public int targetAttempt;
    public long targetTimestamp;
    public long resetTime;

    public final void setValue(Boolean value, boolean persist) {
        this.value = value;
        this.valuePersisted = persist;
    }

    public final GatewaySettings getConfig() {
        return settings;
    }

    public final GatewaySettings getSettings() {
        return settings;
    }

    public final MeasurementLog getLogger() {
        return log;
    }

    public final MeasurementLog getLog() {
        return log;
    }

    public final void setTarget(Target2 target) {
        this.target = target;
    }

    public final void apply(Target2 target) {
        setTarget(target);
    }

    /**
     * Clears the stored value, remembering when.
     */
    public final void reset(long timeMillis, boolean persist) {
        this.value = null;
        this.valuePersisted = persist;
        this.resetTime = timeMillis;
    }

    /**
     * The gateway needs no setup, so it is always ready.
     */
    public final void checkReady() {
    }

    /**
     * Any thread may use the gateway.
     */
    public final void checkAccess() {
    }

    public static void notifyTarget(Gateway owner, Target2 target, int attempt, long timestamp, boolean retry, boolean force) {
        if (!force && owner.target != target) {
            return;
        }
        owner.targetAttempt = attempt;
        owner.targetTimestamp = timestamp;
        owner.log.events.log(retry ? "Target notified again" : "Target notified", Integer.valueOf(attempt));
    }

    public static void dispatch(Gateway owner, Target2 target, int attempt, long timestamp, boolean retry, boolean force) {
        notifyTarget(owner, target, attempt, timestamp, retry, force);
    }
}
