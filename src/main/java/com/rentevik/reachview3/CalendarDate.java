package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.LocalDate;

import java.util.Date;

/**
 * A date without time of day (a Joda-Time LocalDate).
 */
public final class CalendarDate {
    public final LocalDate date;

    /**
     * The date of the instant in the calendar's time zone.
     */
    public CalendarDate(long millis, Chronology calendar) {
        this(new LocalDate(millis, calendar));
    }

    private CalendarDate(LocalDate date) {
        this.date = date;
    }

    /**
     * The date of the Date's instant in UTC.
     */
    public static CalendarDate fromDate(Date date) {
        return new CalendarDate(date.getTime(), IsoCalendar.getInstanceUtc());
    }

    public CalendarDate plusDays(int days) {
        return new CalendarDate(date.plusDays(days));
    }
}
