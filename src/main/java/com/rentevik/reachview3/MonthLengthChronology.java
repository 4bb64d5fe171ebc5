/*
 * Supplies the month-dependent parts of a year-based calendar from two fixed month-length tables,
 * picked by isLeap. The static block turns them into cumulative month-start offsets, while monthOf
 * maps an offset back to a month. yearsBetween and withYear shift an offset by one day when only
 * one of the two years is leap.
 */
package com.rentevik.reachview3;

public abstract class MonthLengthChronology extends YearBasedChronology {
    public static final int[] DAYS_IN_MONTH = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] DAYS_IN_MONTH_LEAP = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final long[] MONTH_START = new long[12];
    public static final long[] MONTH_START_LEAP = new long[12];

    @Override
    public int daysInMonth(int year, int month) { return isLeap(year) ? DAYS_IN_MONTH_LEAP[month - 1] : DAYS_IN_MONTH[month - 1]; }

    @Override
    public int monthOf(long instant, int year) {
        // Shifting right by 10 divides the offset into the year by 1024, so the thresholds below
        // are in units of 1024 ms; the nested comparisons pick the month in at most four tests.
        int doy = (int) ((instant - this.yearStartMillis(year)) >> 10);
        return isLeap(year) ? (doy < 15356250 ? (doy < 7678125 ? (doy < 2615625 ? 1 : (doy < 5062500 ? 2 : 3)) : (doy < 10209375 ? 4 : (doy < 12825000 ? 5 : 6))) : (doy < 23118750 ? (doy < 17971875 ? 7 : (doy < 20587500 ? 8 : 9)) : (doy < 25734375 ? 10 : (doy < 28265625 ? 11 : 12)))) : (doy < 15271875 ? (doy < 7593750 ? (doy < 2615625 ? 1 : (doy < 4978125 ? 2 : 3)) : (doy < 10125000 ? 4 : (doy < 12740625 ? 5 : 6))) : (doy < 23034375 ? (doy < 17887500 ? 7 : (doy < 20503125 ? 8 : 9)) : (doy < 25650000 ? 10 : (doy < 28181250 ? 11 : 12))));
    }

    @Override
    public long monthStartMillis(int year, int month) { return isLeap(year) ? MONTH_START_LEAP[month - 1] : MONTH_START[month - 1]; }

    @Override
    public long yearsBetween(long minuendInstant, long subtrahendInstant) {
        int minuendYear = this.yearOf(minuendInstant);
        int subtrahendYear = this.yearOf(subtrahendInstant);
        long minuendRem = minuendInstant - this.yearStartMillis(minuendYear);
        long subtrahendRem = subtrahendInstant - this.yearStartMillis(subtrahendYear);
        // The one-day correction applies only when the subtrahend is at or past the threshold and
        // exactly one of the two years is leap; when both are leap, nothing changes.
        if (subtrahendRem >= 5097600000L) {
            if (isLeap(subtrahendYear)) {
                if (!isLeap(minuendYear)) { subtrahendRem -= 86400000L;}  // drop the leap day (86400000L = one day in ms)
            } else if (minuendRem >= 5097600000L && isLeap(minuendYear)) { minuendRem -= 86400000L;}}
        int difference = minuendYear - subtrahendYear;
        // A partial year is not counted: if the minuend is earlier in its year than the
        // subtrahend, one is taken off the difference.
        if (minuendRem < subtrahendRem) { --difference;}
        return difference;
    }

    @Override
    public boolean isFebruary29(long instant) {
        return this.dayOfMonthField.get(instant) == 29 && this.monthOfYearField.isLeapAt(instant);
    }

    @Override
    public long withYear(long oldInstant, int newYear) {
        int oldYear = this.yearOf(oldInstant);
        int dayOfYear = (int) ((oldInstant - this.yearStartMillis(oldYear)) / (long) 86400000) + 1;
        int monthOfYear = this.millisOfDay(oldInstant);
        // Past day 59, going from a leap to an ordinary year drops a day and the reverse adds one,
        // so day 61 of a leap year becomes day 60.
        if (dayOfYear > 59) {
            if (isLeap(oldYear)) {
                if (!isLeap(newYear)) { --dayOfYear;}
            } else if (isLeap(newYear)) { ++dayOfYear;}}
        return this.midnightMillis(newYear, 1, dayOfYear) + monthOfYear;
    }
    public MonthLengthChronology(CalendarSystem base, Object param, int minDays) {
        super(base, param, minDays);
    }

    static {
        long millis = 0L;
        long leapMillis = 0L;
        int i;
        // Index 0 stays 0 and each later entry adds the previous month's length, so MONTH_START[1]
        // is 31 x 86400000 = 2678400000 and December's length is never added.
        for(i = 0; i < 11; ++i) {
            millis += (long) DAYS_IN_MONTH[i] * (long)86400000;
            MONTH_START[i + 1] = millis;
            leapMillis += (long) DAYS_IN_MONTH_LEAP[i] * (long) 86400000;
            MONTH_START_LEAP[i + 1] = leapMillis;
        }
    }
}
