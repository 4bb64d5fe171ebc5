package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

/**
 * Turns the full report's progress into a ReportUpdate: a running report (the predicate) or a
 * finished one (downloaded or failed) passes as it is; any other state counts as failed.
 */
public final class ConnectionTransform implements Mapper<Object, Object> {
    public final ItemFilter2<Object> running;

    public ConnectionTransform(ItemFilter2<Object> running) {
        this.running = running;
    }

    @Override
    public Object apply(Object state) {
        FullSystemReportState report = (FullSystemReportState) state;
        boolean done = report instanceof FullSystemReportState.DownloadComplete || report instanceof FullSystemReportState.Failed;
        if (!running.matches(report) && !done) {
            report = FullSystemReportState.Failed.INSTANCE;
        }
        return new SettingsMessages.ReportUpdate(report);
    }
}
