package com.rentevik.reachview3;

/**
 * A date-time field of a given kind: adding to it, the difference between two instants in its
 * units, and its duration field.
 */
public abstract class BaseDateTimeField {
    public final FieldKind type;

    public BaseDateTimeField(FieldKind type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    public abstract long add(long instant, int value);

    public abstract long addLong(long instant, long value);

    public abstract int getDifferenceAsInt(long minuendInstant, long subtrahendInstant);

    public abstract long getDifferenceAsLong(long minuendInstant, long subtrahendInstant);

    public abstract DurationSource getDurationField();
}
