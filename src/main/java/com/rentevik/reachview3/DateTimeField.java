/*
 * Abstract base for one date-time field: subclasses supply reading, adding and range limits, while
 * text output defaults to the decimal value.
 */
package com.rentevik.reachview3;

import java.util.Locale;

/**
 * A date-time field of a given type: its value at an instant, adding to it, its text and range.
 */
public abstract class DateTimeField {
    public final DurationField type;

    /**
     * Rejecting null here keeps getType and getName from ever seeing a null type, since the field
     * is final.
     */
    public DateTimeField(DurationField type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    public final DurationField getType() {
        return this.type;
    }

    public final String getName() {
        return this.type.getName();
    }

    public abstract int get(long instant);

    public abstract long add(long instant, int value);

    public abstract DurationSource getDurationField();

    public abstract DurationSource getRangeDurationField();

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public abstract boolean isLenient();

    /**
     * The locale is ignored by default: a field value of 7 prints as "7".
     */
    public String getAsText(long instant, Locale locale) {
        return Integer.toString(get(instant));
    }

    /**
     * Falls back to the full text unless a subclass overrides it.
     */
    public String getAsShortText(long instant, Locale locale) {
        return getAsText(instant, locale);
    }
}
