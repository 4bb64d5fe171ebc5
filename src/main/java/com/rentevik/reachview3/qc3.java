package com.rentevik.reachview3;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A closed range of floating-point values (kotlin.ranges.ClosedFloatingPointRange under its
 * short name).
 */
public interface qc3<T extends Comparable<T>> extends ClosedFloatingPointRange<T> {
}
