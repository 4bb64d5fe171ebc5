/*
 * Wraps a WrappedField as a DateTimeField. Each overridden query (value, add, duration fields,
 * bounds, leniency) forwards to the wrapped field. The DurationField argument goes only to the
 * superclass, while getDurationField reports the wrapped field's own duration field.
 */
package com.rentevik.reachview3;

public abstract class DelegatedDateTimeField extends DateTimeField {
    public final WrappedField field;

    public DelegatedDateTimeField(WrappedField field, DurationField durationField) {
        super(durationField);
        // The null check comes first so that isSupported is never called on null. An unsupported
        // field is rejected with IllegalArgumentException and no instance is built.
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        } else {
            this.field = field;
        }
    }

    @Override
    public int get(long instant) {
        return this.field.get(instant);
    }

    @Override
    public long add(long instant, int value) {
        return this.field.add(instant, value);
    }

    @Override
    public DurationSource getDurationField() {
        return this.field.getDurationField();
    }

    @Override
    public DurationSource getRangeDurationField() {
        return this.field.getRangeDurationField();
    }

    @Override
    public int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return this.field.getMinimumValue();
    }

    @Override
    public boolean isLenient() {
        return this.field.isLenient();
    }
}
