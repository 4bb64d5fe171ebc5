package com.rentevik.reachview3;

import org.joda.time.DateTimeUtils;

/**
 * Joda-Time's DateTimeUtils: the current time (a), and the chronology (b) and period type (e) to
 * use for a given one.
 */
public final class mq3 {
    public static long a() {
        return DateTimeUtils.currentTimeMillis();
    }

    /**
     * The chronology to use for a given one: ISO in the default zone for null.
     */
    public static hs3 b(hs3 chronology) {
        return new hs3(DateTimeUtils.getChronology(chronology == null ? null : chronology.chronology));
    }

    public static xq3 e(xq3 type) {
        return new xq3(DateTimeUtils.getPeriodType(type == null ? null : type.type));
    }
}
