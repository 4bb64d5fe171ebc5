/*
 * Wraps twenty-three of Joda-Time's standard date-time field types as shared constants; a caller
 * picks a field by constant and reaches the Joda type through type, while toString gives the
 * field's name.
 */
package com.rentevik.reachview3;

import org.joda.time.DateTimeFieldType;

/**
 * Joda-Time's DateTimeFieldType constants, f (era) to B (millis of second) in Joda-Time's order.
 */
public final class lq3 {
    public static final lq3 f = new lq3(DateTimeFieldType.era());
    public static final lq3 g = new lq3(DateTimeFieldType.yearOfEra());
    public static final lq3 h = new lq3(DateTimeFieldType.centuryOfEra());
    public static final lq3 i = new lq3(DateTimeFieldType.yearOfCentury());
    public static final lq3 j = new lq3(DateTimeFieldType.year());
    public static final lq3 k = new lq3(DateTimeFieldType.dayOfYear());
    /**
     * l is month of year and m is day of month, while k is the day counted within the whole year.
     */
    public static final lq3 l = new lq3(DateTimeFieldType.monthOfYear());
    public static final lq3 m = new lq3(DateTimeFieldType.dayOfMonth());
    public static final lq3 n = new lq3(DateTimeFieldType.weekyearOfCentury());
    public static final lq3 o = new lq3(DateTimeFieldType.weekyear());
    public static final lq3 p = new lq3(DateTimeFieldType.weekOfWeekyear());
    public static final lq3 q = new lq3(DateTimeFieldType.dayOfWeek());
    /**
     * The hour comes in five forms: halfday (AM or PM), hour and clockhour of halfday, clockhour
     * and hour of day; the clockhour forms count from 1, the others from 0.
     */
    public static final lq3 r = new lq3(DateTimeFieldType.halfdayOfDay());
    public static final lq3 s = new lq3(DateTimeFieldType.hourOfHalfday());
    public static final lq3 t = new lq3(DateTimeFieldType.clockhourOfHalfday());
    public static final lq3 u = new lq3(DateTimeFieldType.clockhourOfDay());
    public static final lq3 v = new lq3(DateTimeFieldType.hourOfDay());
    public static final lq3 w = new lq3(DateTimeFieldType.minuteOfDay());
    public static final lq3 x = new lq3(DateTimeFieldType.minuteOfHour());
    public static final lq3 y = new lq3(DateTimeFieldType.secondOfDay());
    public static final lq3 z = new lq3(DateTimeFieldType.secondOfMinute());
    public static final lq3 A = new lq3(DateTimeFieldType.millisOfDay());
    public static final lq3 B = new lq3(DateTimeFieldType.millisOfSecond());

    public final DateTimeFieldType type;

    lq3(DateTimeFieldType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints Joda-Time's field name, for example dayOfMonth for m, rather than the constant's
        // letter.
        return this.type.getName();
    }
}
