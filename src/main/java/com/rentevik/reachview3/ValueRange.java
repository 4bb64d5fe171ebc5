package com.rentevik.reachview3;

/**
 * A closed range of values the scale bar picks its rounding step by.
 */
public interface ValueRange<T extends Comparable<? super T>> extends ClosedRange<T> {
}
