package com.rentevik.reachview3;

import org.joda.time.format.DateTimeFormat;

/**
 * Joda-Time's DateTimeFormat: a formatter for a pattern such as "yyyy-MM-dd HH:mm".
 */
public final class vt3 {
    public static wt3 a(String pattern) {
        return new wt3(DateTimeFormat.forPattern(pattern));
    }
}
