package com.rentevik.reachview3;

import org.joda.time.DateTimeUtils;

/**
 * Millis of a moment, with a missing moment read as now.
 */
public final class MillisUtils {

    private MillisUtils() {
    }

    public static long millisOf(ReadableMoment moment) {
        if (moment == null) {
            return DateTimeUtils.currentTimeMillis();
        }
        return moment.getMillis();
    }
}
