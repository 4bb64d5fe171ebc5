package com.rentevik.reachview3;

/**
 * A range of ints that includes both ends, e.g. 1..65535.
 */
public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isValid(int value) {
        return first <= value && value <= last;
    }
}
