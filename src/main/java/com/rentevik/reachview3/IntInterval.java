package com.rentevik.reachview3;

/**
 * A closed range of ints, first and last included.
 */
public final class IntInterval {
    public final int first;
    public final int last;

    public IntInterval(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }
}
