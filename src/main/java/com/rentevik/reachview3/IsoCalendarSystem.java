package com.rentevik.reachview3;

import org.joda.time.chrono.ISOChronology;

/**
 * The ISO calendar, in UTC or in the default time zone.
 */
public final class IsoCalendarSystem {
    public static final CalendarSystem UTC = new CalendarSystem(ISOChronology.getInstanceUTC());

    private IsoCalendarSystem() {
    }

    public static CalendarSystem getDefault() {
        return new CalendarSystem(ISOChronology.getInstance());
    }
}
