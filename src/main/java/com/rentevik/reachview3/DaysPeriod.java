package com.rentevik.reachview3;

import org.joda.time.Days;

/**
 * A number of whole days.
 */
public final class DaysPeriod {
    public final int days;

    private DaysPeriod(int days) {
        this.days = days;
    }

    /**
     * Whole days from start to end: negative when end comes first.
     */
    public static DaysPeriod daysBetween(CalendarDate start, CalendarDate end) {
        return new DaysPeriod(Days.daysBetween(start.date, end.date).getDays());
    }
}
