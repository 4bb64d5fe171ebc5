/*
 * Presents a signed field from the UTC zoned Gregorian chronology as a magnitude. Reads return the
 * absolute value, and writes put back the sign the wrapped field already holds. Adding,
 * differences and rounding pass straight through to the wrapped field, so only get, set and the
 * value range differ from it. The shared INSTANCE is built once from the UTC chronology.
 */
package com.rentevik.reachview3;

public class AbsoluteDurationField extends WrappingDateTimeField {
    public static final WrappedField INSTANCE = new AbsoluteDurationField();

    public AbsoluteDurationField() {
        super(ZonedGregorianChronology.utcInstance.signedField, FieldKind.ABSOLUTE_VALUE);
    }

    /**
     * Returns the absolute value of the wrapped field.
     */
    @Override
    public int get(long duration) {
        int value = wrapped.get(duration);
        return value < 0 ? -value : value;
    }

    @Override
    public long add(long duration, int value) {
        return wrapped.add(duration, value);
    }

    /**
     * Sets the absolute value, keeping the sign of the wrapped value.
     */
    @Override
    public long set(long duration, int value) {
        // Only magnitudes from 0 up to the wrapped maximum are accepted, and this check runs
        // before the current sign is read.
        CollectionSizeKt.verifyValueBounds(this, value, 0, getMaximumValue());
        int current = wrapped.get(duration);
        // When the wrapped value is negative, the new magnitude is negated before the parent set
        // runs. For example, setting 3 on a duration whose wrapped value is -7 writes -3.
        if (current < 0) {
            value = -value;
        }

        return super.set(duration, value);
    }

    @Override
    public long addLong(long duration, long value) {
        return wrapped.addLong(duration, value);
    }

    @Override
    public int getDifferenceAsInt(long minuendInstant, long subtrahendInstant) {
        return wrapped.getDifferenceAsInt(minuendInstant, subtrahendInstant);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return wrapped.getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    /**
     * Magnitudes cannot go below zero, whatever minimum the wrapped field reports.
     */
    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return wrapped.getMaximumValue();
    }

    @Override
    public DurationSource getRangeDurationField() {
        return ZonedGregorianChronology.utcInstance.rangeField;
    }

    @Override
    public long roundFloor(long duration) {
        return wrapped.roundFloor(duration);
    }

    @Override
    public long roundCeiling(long duration) {
        return wrapped.roundCeiling(duration);
    }

    @Override
    public long roundHalfEven(long duration) {
        return wrapped.roundHalfEven(duration);
    }
}
