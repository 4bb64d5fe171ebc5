package com.rentevik.reachview3;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

/**
 * Joda-Time's PeriodType: which duration fields a period holds. The indexes h (years) to o
 * (millis) name the fields of the standard type; b reads one from a period, d sets one in an
 * array of its values, c finds a field type.
 */
public final class xq3 {
    public static final int h = 0;
    public static final int i = 1;
    public static final int j = 2;
    public static final int k = 3;
    public static final int l = 4;
    public static final int m = 5;
    public static final int n = 6;
    public static final int o = 7;
    static final DurationFieldType[] STANDARD = {
        DurationFieldType.years(), DurationFieldType.months(), DurationFieldType.weeks(), DurationFieldType.days(),
        DurationFieldType.hours(), DurationFieldType.minutes(), DurationFieldType.seconds(), DurationFieldType.millis()
    };

    public final PeriodType type;

    public xq3(PeriodType type) {
        this.type = type;
    }

    /**
     * Days only.
     */
    public static xq3 a() {
        return new xq3(PeriodType.days());
    }

    /**
     * Years, months, weeks, days, hours, minutes, seconds and millis.
     */
    public static xq3 e() {
        return new xq3(PeriodType.standard());
    }

    /**
     * The period's value of the standard field at index, 0 when this type lacks it.
     */
    public int b(wq3 period, int index) {
        int realIndex = this.type.indexOf(STANDARD[index]);
        return realIndex == -1 ? 0 : period.period.getValue(realIndex);
    }

    /**
     * Where this type holds the field type, or -1.
     */
    public int c(sq3 fieldType) {
        return this.type.indexOf(fieldType.type);
    }

    /**
     * Sets the standard field at index in values, laid out as this type lays them out.
     */
    public void d(int index, int[] values, int newValue) {
        int realIndex = this.type.indexOf(STANDARD[index]);
        if (realIndex == -1) {
            throw new UnsupportedOperationException("Field is not supported");
        }
        values[realIndex] = newValue;
    }

    @Override
    public String toString() {
        return this.type.toString();
    }
}
