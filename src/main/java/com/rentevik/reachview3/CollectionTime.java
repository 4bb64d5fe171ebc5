package com.rentevik.reachview3;

/**
 * The collector's timing as a range: start is the elapsed time (the same value as current), end
 * the required time, both in seconds.
 */
public final class CollectionTime extends CollectorTime {
    public final int start;

    public CollectionTime(int start, int end) {
        super(start, end);
        this.start = start;
    }
}
