package com.rentevik.reachview3;

/**
 * An instant in time: its millis since the epoch and the calendar it is read in. Moments compare
 * by millis alone.
 */
public interface ReadableMoment extends Comparable {
    long getMillis();

    CalendarSystem getCalendar();

    boolean isBefore(ReadableMoment other);

    EpochMillisDateTime toDateTime();
}
