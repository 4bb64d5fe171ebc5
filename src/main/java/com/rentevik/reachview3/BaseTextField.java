package com.rentevik.reachview3;

import java.util.Locale;

import org.joda.time.IllegalFieldValueException;

/**
 * A date-time field of a given kind measured in a given unit, with its values as text: numbers
 * unless a subclass gives names.
 */
public abstract class BaseTextField {
    public final FieldKind type;
    public final DurationSource unitField;

    public BaseTextField(FieldKind type, DurationSource unitField) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
        this.unitField = unitField;
    }

    public abstract int get(long instant);

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public DurationSource getDurationField() {
        return this.unitField;
    }

    public int parseText(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalFieldValueException(this.type, text);
        }
    }

    public String getText(int fieldValue, Locale locale) {
        return Integer.toString(fieldValue);
    }

    public String getShortText(int fieldValue, Locale locale) {
        return getText(fieldValue, locale);
    }

    /**
     * The digits of the largest value, plus one for a minus sign when values can be negative.
     */
    public int getMaximumTextLength(Locale locale) {
        int max = getMaximumValue();
        int digits = Integer.toString(max).length();
        if (getMinimumValue() < 0) {
            digits = Math.max(digits, Integer.toString(getMinimumValue()).length());
        }
        return digits;
    }
}
