/*
 * Delayed task that, when executed, logs a warning through the analytics logger that tasks have
 * stayed queued a long time.
 */
package com.rentevik.reachview3;

public final class LongQueuedTasksTask extends DelayedTask {
    public final AnalyticsService analyticsService;

    public LongQueuedTasksTask(AnalyticsService analyticsService, AppComponent appComponent) {
        super(appComponent);
        this.analyticsService = analyticsService;
    }

    @Override
    public final void execute() {
        this.analyticsService.logger().warn.log("Tasks have been queued for a long time");
    }
}
