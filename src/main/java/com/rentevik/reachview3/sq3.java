/*
 * Wraps each Joda-Time duration field type in a shared constant. xq3.c takes one of these to find
 * where a period type holds that field. toString gives Joda-Time's own field name.
 */
package com.rentevik.reachview3;

import org.joda.time.DurationFieldType;

/**
 * Joda-Time's DurationFieldType constants, f (eras) to q (millis) in Joda-Time's order.
 */
public final class sq3 {
    public static final sq3 f = new sq3(DurationFieldType.eras());
    public static final sq3 g = new sq3(DurationFieldType.centuries());
    public static final sq3 h = new sq3(DurationFieldType.weekyears());
    public static final sq3 i = new sq3(DurationFieldType.years());
    public static final sq3 j = new sq3(DurationFieldType.months());
    public static final sq3 k = new sq3(DurationFieldType.weeks());
    public static final sq3 l = new sq3(DurationFieldType.days());
    public static final sq3 m = new sq3(DurationFieldType.halfdays());
    public static final sq3 n = new sq3(DurationFieldType.hours());
    public static final sq3 o = new sq3(DurationFieldType.minutes());
    public static final sq3 p = new sq3(DurationFieldType.seconds());
    public static final sq3 q = new sq3(DurationFieldType.millis());

    public final DurationFieldType type;

    /**
     * The constructor is package-private, so only code in this package can create further wrappers
     * besides the twelve constants.
     */
    sq3(DurationFieldType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // For example, o prints "minutes" and q prints "millis".
        return this.type.getName();
    }
}
