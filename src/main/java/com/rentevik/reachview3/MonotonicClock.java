package com.rentevik.reachview3;

/**
 * A clock for measuring elapsed time: it never goes back, but says nothing of the time of day.
 */
public final class MonotonicClock {
    public static final MonotonicClock INSTANCE = new MonotonicClock();

    private MonotonicClock() {
    }

    public ClockMark markNow() {
        return new ClockMark(System.nanoTime());
    }
}
