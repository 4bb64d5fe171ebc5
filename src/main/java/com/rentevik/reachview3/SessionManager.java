package com.rentevik.reachview3;

/**
 * Tracks the current screen event for the measurement service.
 */
public final class SessionManager {
    public final AnalyticsService analytics;
    public QueuedEvent current;
    public QueuedEvent pendingEvent;
    public long lastEventTime;

    public SessionManager(AnalyticsService analytics) {
        this.analytics = analytics;
    }

    public final AnalyticsService getAnalytics() {
        return analytics;
    }

    /**
     * Makes the event the current one, marking it delivered unless it is to stay queued.
     */
    public final void recordEvent(QueuedEvent event, boolean keepQueued, long timeMs) {
        this.current = event;
        this.lastEventTime = timeMs;
        if (event != null && !keepQueued) {
            event.delivered = true;
        }
    }
}
