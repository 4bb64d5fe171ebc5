package com.rentevik.reachview3;

import org.joda.time.DateTimeUtils;

/**
 * The current time, as Joda-Time gives it (so a fixed time set there applies here too).
 */
public final class SystemClockSource {
    private SystemClockSource() {
    }

    public static long currentTimeMillis() {
        return DateTimeUtils.currentTimeMillis();
    }
}
