package com.rentevik.reachview3;

/**
 * A range of comparable values that includes both of its ends.
 */
public interface ClosedRange<T extends Comparable<? super T>> {
    boolean contains(Comparable value);
}
