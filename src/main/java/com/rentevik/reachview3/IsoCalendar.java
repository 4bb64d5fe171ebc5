/*
 * Gives Joda-Time's ISO chronology fixed to UTC through a static call; the class cannot be
 * instantiated.
 */
package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.chrono.ISOChronology;

/**
 * The ISO calendar of Joda-Time.
 */
public final class IsoCalendar {
    private IsoCalendar() {
    }

    public static Chronology getInstanceUtc() {
        return ISOChronology.getInstanceUTC();
    }
}
