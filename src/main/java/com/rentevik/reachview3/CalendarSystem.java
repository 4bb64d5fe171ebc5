package com.rentevik.reachview3;

import org.joda.time.Chronology;

/**
 * A Joda-Time chronology by the names the app's date code calls: the same calendar in UTC
 * (withUtc), the epoch millis of a date or date-time in it, and its time zone.
 */
public class CalendarSystem {
    public final Chronology chronology;
    public final DurationSource rangeDurationField;

    public CalendarSystem(Chronology chronology) {
        this.chronology = chronology;
        this.rangeDurationField = new DurationSource(chronology.weeks());
    }

    /**
     * Day of week at instant, 1 (Monday) to 7 (Sunday).
     */
    public int dayOfWeekOf(long instant) {
        return this.chronology.dayOfWeek().get(instant);
    }

    public CalendarSystem withUtc() {
        return new CalendarSystem(this.chronology.withUTC());
    }

    /**
     * The millis of year-month-day plus millisOfDay; a field out of range is an error.
     */
    public long dateMillis(int year, int monthOfYear, int dayOfMonth, int millisOfDay) {
        return this.chronology.getDateTimeMillis(year, monthOfYear, dayOfMonth, millisOfDay);
    }

    public long dateTimeMillis(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond) {
        return this.chronology.getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
    }

    public TimeZoneInfo getZone() {
        return new TimeZoneInfo(this.chronology.getZone());
    }

    public TimeZoneInfo getTimeZone() {
        return getZone();
    }

    @Override
    public String toString() {
        return this.chronology.toString();
    }
}
