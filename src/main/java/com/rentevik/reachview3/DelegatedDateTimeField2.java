package com.rentevik.reachview3;

import org.joda.time.field.UnsupportedDurationField;

/**
 * A duration field of a given unit whose arithmetic the subclass supplies; support, precision,
 * unit length and differences are answered from those methods, not from a Joda-Time field.
 */
public abstract class DelegatedDateTimeField2 extends DurationSource {
    public final FieldType type;

    public DelegatedDateTimeField2(FieldType type) {
        // No Joda-Time field backs this one; the methods below answer in its place.
        super(UnsupportedDurationField.getInstance(type.type));
        this.type = type;
    }

    public abstract boolean isPrecise();

    public abstract long getUnitMillis();

    public abstract long add(long instant, int value);

    public abstract long addLong(long instant, long value);

    public abstract int getDifferenceAsInt(long minuendInstant, long subtrahendInstant);

    public abstract long getDifferenceAsLong(long minuendInstant, long subtrahendInstant);

    @Override
    public boolean isFieldSupported() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return isPrecise();
    }

    @Override
    public long getValue() {
        return getUnitMillis();
    }

    @Override
    public int h(long minuendInstant, long subtrahendInstant) {
        return getDifferenceAsInt(minuendInstant, subtrahendInstant);
    }
}
