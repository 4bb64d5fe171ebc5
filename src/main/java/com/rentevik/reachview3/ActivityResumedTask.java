/*
 * Handles an activity resume on the session tracker. It cancels pending work, logs the resume
 * time, and, when engagement tracking applies, restarts engagement timing at that time. It then
 * calls the resume handler and finishes by updating the session. The RESUME_FLAG config flag
 * decides whether the resume handler runs before or after the engagement reset, and what counts as
 * engagement tracking applying.
 */
package com.rentevik.reachview3;

public final class ActivityResumedTask implements Runnable {
    public final SessionTracker presenter;
    public final long timestamp;

    public ActivityResumedTask(SessionTracker sessionTracker, long j) {
        this.presenter = sessionTracker;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        // ensureReady is called first, before any presenter field or config value is read.
        this.presenter.ensureReady();

        this.presenter.cancelPending();
        this.presenter.logger().verbose.log("Activity resumed, time", this.timestamp);

        if (this.presenter.app.config.isEnabled(ConfigFlags.RESUME_FLAG)) {
            // With the flag on, a stored pending engagement also triggers the reset, not only the
            // config setting.
            if (this.presenter.app.config.isEngagementTrackingEnabled() || this.presenter.preferences().pendingEngagement.get()) {
                EngagementState engagementState = this.presenter.engagement;
                long resumedAt = this.timestamp;
                engagementState.analytics.reset();
                engagementState.timer.cancel();
                // Both the screen start and the last engagement time take the resume timestamp, so
                // timing restarts from the resume.
                engagementState.screenStartTime = resumedAt;
                engagementState.lastEngagementTime = resumedAt;
            }
            this.presenter.resumeHandler.onResume();
        } else {
            // Without the flag, the resume handler runs before the engagement reset, and only the
            // config setting triggers the reset.
            this.presenter.resumeHandler.onResume();
            if (this.presenter.app.config.isEngagementTrackingEnabled()) {
                EngagementState engagementState = this.presenter.engagement;
                long resumedAt = this.timestamp;
                engagementState.analytics.reset();
                engagementState.timer.cancel();
                engagementState.screenStartTime = resumedAt;
                engagementState.lastEngagementTime = resumedAt;
            }
        }

        SessionController session = this.presenter.session;
        session.tracker.ensureReady();
        if (session.tracker.app.isEnabled()) {
            if (!session.tracker.app.config.isEnabled(ConfigFlags.RESUME_FLAG)) {
                // With the flag off, the pending engagement preference is cleared here, so a later
                // resume cannot pick it up through the flag-on branch.
                session.tracker.preferences().pendingEngagement.set(false);
            }

            // The session update uses the current wall-clock time, not this task's timestamp.
            session.update(System.currentTimeMillis(), false);
        }
    }
}
