/*
 * Declares an active flag and a duration in milliseconds; currentMillis reads Joda-Time's settable
 * clock.
 */
package com.rentevik.reachview3;

public interface TimeSource {
    boolean isActive();
    long getDurationMillis();

    static long currentMillis() {
        return org.joda.time.DateTimeUtils.currentTimeMillis();
    }
}
