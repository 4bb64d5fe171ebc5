/*
 * Base for a time field that carries its own TimeFieldKind but answers each value, arithmetic,
 * bound, leap and rounding query by handing it unchanged to a WrappedField. The constructor
 * validates once, so the forwarding methods call field without null or support checks. Subclasses
 * override the queries that should behave differently.
 */
package com.rentevik.reachview3;

/**
 * A time field of its own kind that forwards every query to the field it wraps; subclasses change
 * what they need.
 */
public abstract class WrappingTimeField {
    /**
     * Non-null and reported supported at construction; every method here delegates to it.
     */
    public final WrappedField field;
    public final TimeFieldKind kind;

    public WrappingTimeField(WrappedField field, TimeFieldKind kind) {
        // kind is checked before field, so when both are null the message names the type.
        if (kind == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        // isSupported is called only after the null check, so a null field gets the argument error
        // instead of a NullPointerException.
        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.field = field;
        this.kind = kind;
    }

    public int get(long instant) {
        return this.field.get(instant);
    }

    public long set(long instant, int value) {
        return this.field.set(instant, value);
    }

    public long add(long instant, int value) {
        return this.field.add(instant, value);
    }

    public long add(long instant, long value) {
        return this.field.add(instant, value);
    }

    public int difference(long instant, long otherInstant) {
        return this.field.difference(instant, otherInstant);
    }

    public long differenceAsLong(long instant, long otherInstant) {
        return this.field.differenceAsLong(instant, otherInstant);
    }

    public DurationSource getLeapDurationSource() {
        return this.field.getLeapDurationSource();
    }

    public int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    public int getMaximumValue(long instant) {
        return this.field.getMaximumValue(instant);
    }

    public int getMinimumValue() {
        return this.field.getMinimumValue();
    }

    public boolean isLeap(long instant) {
        return this.field.isLeap(instant);
    }

    public long remainder(long instant) {
        return this.field.remainder(instant);
    }

    public long roundCeiling(long instant) {
        return this.field.roundCeiling(instant);
    }

    public long roundFloor(long instant) {
        return this.field.roundFloor(instant);
    }
}
