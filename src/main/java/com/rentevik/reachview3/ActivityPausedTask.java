/*
 * Handles an activity pause on the tracker's worker thread. It first asserts the thread and
 * prepares the tracker, then logs the pause time. If the pause-timer feature is on, it schedules a
 * delayed pause check. It cancels the engagement timer when engagement is enabled, and sets the
 * stored paused flag unless the skip flag is on.
 */
package com.rentevik.reachview3;

public final class ActivityPausedTask implements Runnable {
    public final SessionTracker tracker;
    public final long time;

    public ActivityPausedTask(SessionTracker tracker, long time) {
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionTracker tracker = this.tracker;
        long time = this.time;
        // Every later step reads and writes tracker state, so the thread check and prepare() must
        // come first.
        tracker.checkOnWorkerThread();
        tracker.prepare();
        tracker.logger().verbose.log("Activity paused, time", time);
        PauseMonitor monitor = tracker.pauseMonitor;
        if (monitor.tracker.service.config.isEnabled(FeatureFlags.PAUSE_TIMER)) {
            long currentTimeMillis = System.currentTimeMillis();
            // the pause check runs two seconds later
            PauseCheckTask task = monitor.pendingCheck = new PauseCheckTask(monitor, currentTimeMillis, time);
            monitor.tracker.handler.postDelayed(task, 2000L);
        }
        if (tracker.service.config.isEngagementEnabled()) {
            tracker.engagement.timer.cancel();
        }
        PauseStateRecorder recorder = tracker.pauseState;
        if (!recorder.tracker.service.config.isEnabled(FeatureFlags.SKIP_PAUSED_FLAG)) {
            recorder.tracker.storage().pausedFlag.set(true);
        }
    }
}
