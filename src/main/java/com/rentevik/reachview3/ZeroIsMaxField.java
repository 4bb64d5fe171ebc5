/*
 * Wraps a time field whose values start at zero and presents them as starting at one, with the
 * wrapped zero reported as the top value. For example, if the wrapped field ranges 0 to 23, this
 * field ranges 1 to 24: get turns a wrapped 0 into 24, and set with 24 stores 0. Adding,
 * differences, rounding and leap queries pass straight through to the wrapped field.
 */
package com.rentevik.reachview3;

public final class ZeroIsMaxField extends WrappingTimeField {

    public ZeroIsMaxField(WrappedField wrapped, TimeFieldKind kind) {
        super(wrapped, kind);
        // The whole mapping relies on zero being the wrapped field's lowest value, so any other
        // minimum is rejected up front.
        if (wrapped.getMinimumValue() != 0) {
            throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
        }
    }

    @Override
    public long set(long instant, int value) {
        int max = getMaximumValue();
        // Values outside 1 to max are rejected before any mapping; a 0 is invalid here even though
        // the wrapped field accepts it.
        BoundsChecks.checkRange(this, value, 1, max);
        // the wrapped field stores the maximum value as zero
        int wrappedValue = value == max ? 0 : value;
        return this.field.set(instant, wrappedValue);
    }

    @Override
    public long add(long instant, int value) {
        return this.field.add(instant, value);
    }

    @Override
    public long add(long instant, long value) {
        return this.field.add(instant, value);
    }

    @Override
    public int get(long instant) {
        int value = this.field.get(instant);
        // Only a wrapped 0 is remapped; every other value, such as 5, is returned as is.
        return value == 0 ? getMaximumValue() : value;
    }

    @Override
    public int difference(long instant, long otherInstant) {
        return this.field.difference(instant, otherInstant);
    }

    @Override
    public long differenceAsLong(long instant, long otherInstant) {
        return this.field.differenceAsLong(instant, otherInstant);
    }

    @Override
    public DurationSource getLeapDurationSource() {
        return this.field.getLeapDurationSource();
    }

    @Override
    public int getMaximumValue() {
        return this.field.getMaximumValue() + 1;
    }

    @Override
    public int getMaximumValue(long instant) {
        // The per-instant maximum is shifted by one as well, so a wrapped maximum that varies by
        // instant stays aligned with the shifted range.
        return this.field.getMaximumValue(instant) + 1;
    }

    @Override
    public boolean isLeap(long instant) {
        return this.field.isLeap(instant);
    }

    @Override
    public long remainder(long instant) {
        return this.field.remainder(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return this.field.roundCeiling(instant);
    }

    @Override
    public long roundFloor(long instant) {
        return this.field.roundFloor(instant);
    }

    @Override
    public int getMinimumValue() {
        // The minimum is fixed at 1 because the constructor guarantees the wrapped minimum is 0,
        // and that 0 is shown as the maximum.
        return 1;
    }
}
