package com.rentevik.reachview3;

/**
 * The shared part of a moment whose calendar is given by getCalendarSystem: the calendar lookup,
 * the before test and the ordering by millis.
 */
public abstract class InstantBase {

    public abstract long getMillis();

    public abstract CalendarSystem getCalendarSystem();

    public abstract MutableDateTimeValue toInterval();

    public CalendarSystem getCalendar() {
        return getCalendarSystem();
    }

    public boolean isBefore(ReadableMoment other) {
        return getMillis() < MillisUtils.millisOf(other);
    }

    public int compareTo(Object obj) {
        ReadableMoment other = (ReadableMoment) obj;
        long otherMillis = other.getMillis();
        long millis = getMillis();
        if (millis == otherMillis) {
            return 0;
        }
        return millis < otherMillis ? -1 : 1;
    }
}
