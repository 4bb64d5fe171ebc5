/*
 * Queries a date-time field answers about millisecond instants: reading, setting and adding
 * values, differences, bounds, leap checks and rounding; WrappingTimeField forwards each of its
 * calls to these.
 */
package com.rentevik.reachview3;

/**
 * A date-time field that another field can wrap and forward to.
 */
public interface WrappedField {
    /**
     * WrappingTimeField's constructor rejects a field that returns false here.
     */
    boolean isSupported();

    int get(long instant);

    long add(long instant, int value);

    DurationSource getDurationField();

    DurationSource getRangeDurationField();

    int getMaximumValue();

    int getMinimumValue();

    boolean isLenient();

    long set(long instant, int value);

    long add(long instant, long value);

    int difference(long instant, long otherInstant);

    long differenceAsLong(long instant, long otherInstant);

    DurationSource getLeapDurationSource();

    int getMaximumValue(long instant);

    boolean isLeap(long instant);

    long remainder(long instant);

    long roundCeiling(long instant);

    long roundFloor(long instant);
}
