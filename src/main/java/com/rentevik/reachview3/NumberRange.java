package com.rentevik.reachview3;

/**
 * A closed range of whole numbers, first to last.
 */
public final class NumberRange {
    public final int first;
    public final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }
}
