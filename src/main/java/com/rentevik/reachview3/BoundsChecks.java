package com.rentevik.reachview3;

import org.joda.time.IllegalFieldValueException;

/**
 * Range checks for field values.
 */
public final class BoundsChecks {

    private BoundsChecks() {
    }

    /**
     * Throws IllegalFieldValueException when value lies outside lowerBound..upperBound.
     */
    public static void checkRange(WrappingTimeField field, int value, int lowerBound, int upperBound) {
        if (value < lowerBound || value > upperBound) {
            throw new IllegalFieldValueException(field.kind, Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }
}
