/*
 * Measures how long a screen has been shown and reports it as an engagement event. The constructor
 * sets both the screen start and the last engagement time to SystemClock.elapsedRealtime.
 * sendEngagement then works out a duration in milliseconds, logs it as "_et" on an "_e" event,
 * resets the start to the given timestamp, and re-arms the timer for one hour (3600000 ms).
 * elapsedSinceLastEngagement shares lastEngagementTime with sendEngagement, and each call moves it
 * forward.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenEngagementTracker {
    public long screenStartTime;
    public long lastEngagementTime;
    public final DelayedTask timer;
    public final AnalyticsContext analytics;

    public ScreenEngagementTracker(AnalyticsContext analytics) {
        super();
        this.analytics = analytics;
        DelayedTask timer = new EngagementTimerTask(this, this.analytics.app);
        this.timer = timer;
        Clock currentClock = this.analytics.app.clock;
        // Fails with a NullPointerException when the app has no clock, even though the time itself
        // is read from SystemClock.
        if (currentClock == null) {
        throw null;
        }
        long currentTimestamp = SystemClock.elapsedRealtime();
        this.lastEngagementTime = currentTimestamp;
        this.screenStartTime = currentTimestamp;
    }

    /**
     * Returns the time since the previous mark and moves the mark to now. A second call right
     * after the first returns about 0.
     */
    public long elapsedSinceLastEngagement() {
        Clock currentClock = this.analytics.app.clock;
        if (currentClock == null) {
        throw null;
        }
        long currentTimestamp = SystemClock.elapsedRealtime();
        long elapsedSinceLastEngagement = currentTimestamp - this.lastEngagementTime;
        this.lastEngagementTime = currentTimestamp;
        return elapsedSinceLastEngagement;
    }

    public final boolean sendEngagement(boolean force, boolean background, long timestamp) {
        this.analytics.warmUp();
        this.analytics.refreshSession();
        // When the SDK check fails, the primary engagement flag is off or the app is in the
        // background, the wall-clock time is stored as the last activity before any event is
        // considered.
        if (!PlatformInfo.isSdkSupported() || !this.analytics.app.config.isFlagEnabled(ConfigFlags.ENGAGEMENT_PRIMARY) || this.analytics.app.isInBackground()) {
            LastActivity la = this.analytics.getPreferences().lastActivity;
            Clock currentClock = this.analytics.app.clock;
            if (currentClock == null) {
                throw null;
            }
            la.setTimestamp(System.currentTimeMillis());
        }

        long timeSinceStart = timestamp - this.screenStartTime;
        // Events below one second are dropped unless forced. For example, a start of 5000 and a
        // timestamp of 5600 give 600 ms, which returns false, while 6200 gives 1200 ms and is
        // sent.
        if (force || timeSinceStart >= 1000L) {
            boolean config;
            long timeSinceTimestamp;

            // In the foreground with the elapsed flag on, the duration counts from the last
            // engagement: from the passed timestamp when the feature flag and the timed config
            // flag are both on, and from SystemClock otherwise. In every other case it counts from
            // the screen start.
            if (this.analytics.app.config.isFlagEnabled(ConfigFlags.ENGAGEMENT_ELAPSED) && !background) {
                FlagManager flagManager = (FlagManager) FeatureFlag.instance.get();
                if (flagManager.isEnabled() && this.analytics.app.config.isFlagEnabled(ConfigFlags.ENGAGEMENT_TIMED)) {
                    timeSinceTimestamp = timestamp - this.lastEngagementTime;
                    this.lastEngagementTime = timestamp;
                } else {
                    timeSinceTimestamp = elapsedSinceLastEngagement();
                }
            } else {
                timeSinceTimestamp = timeSinceStart;
            }

            this.analytics.getLogger().verbose.log("Recording user engagement, ms", Long.valueOf(timeSinceTimestamp));
            Bundle params = new Bundle();
            params.putLong("_et", timeSinceTimestamp);
            config = !this.analytics.app.config.isTrackingLimited();
            DeviceSession eventAug = this.analytics.getEventBuilder().build(config);
            SessionManager.logEvent(eventAug, params, true);

            // "_fr" is added only for background sends with the elapsed flag on and the foreground
            // flag off. It is added after the session event has been logged but before the
            // measurement event.
            if (this.analytics.app.config.isFlagEnabled(ConfigFlags.ENGAGEMENT_ELAPSED) && !this.analytics.app.config.isFlagEnabled(ConfigFlags.ENGAGEMENT_FOREGROUND) && background) {
                params.putLong("_fr", 1L);
            }

            // With the foreground flag on, background engagements skip the measurement event. The
            // start time and the timer are still reset.
            if (!this.analytics.app.config.isFlagEnabled(ConfigFlags.ENGAGEMENT_FOREGROUND) || !background) {

                Measurement measurement = this.analytics.getMeasurement();
                measurement.logEvent("auto", "_e", params);
            }

            this.screenStartTime = timestamp;
            this.timer.cancelPending();
            this.timer.scheduleDelayed(3600000L);
            return true;
        }

        this.analytics.getLogger().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", timeSinceStart);
        return false;
    }

}
