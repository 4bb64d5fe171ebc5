package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

/**
 * Conversions of durations given in nanoseconds.
 */
public final class DurationUnits {
    private DurationUnits() {
    }

    /**
     * The duration in the unit, fractions kept: e.g. 1_500_000 ns is 1.5 MILLISECONDS.
     */
    public static double toDouble(long nanos, TimeUnit unit) {
        return (double) nanos / unit.toNanos(1);
    }
}
