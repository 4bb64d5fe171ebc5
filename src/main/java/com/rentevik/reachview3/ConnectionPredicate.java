package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

/**
 * True while a full report is being made or fetched (generating, generated, downloading).
 */
public final class ConnectionPredicate implements ItemFilter2<Object> {
    public static final ConnectionPredicate INSTANCE = new ConnectionPredicate();

    @Override
    public boolean matches(Object item) {
        return item instanceof FullSystemReportState.InProgress || item instanceof FullSystemReportState.GenerationComplete
                || item instanceof FullSystemReportState.Downloading;
    }
}
