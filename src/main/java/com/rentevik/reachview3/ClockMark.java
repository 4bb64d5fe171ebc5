package com.rentevik.reachview3;

/**
 * A moment of the MonotonicClock.
 */
public final class ClockMark {
    private final long nanos;

    public ClockMark(long nanos) {
        this.nanos = nanos;
    }

    /**
     * Nanoseconds since this mark (DurationUnits converts them).
     */
    public long elapsedNow() {
        return System.nanoTime() - nanos;
    }
}
