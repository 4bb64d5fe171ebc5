/*
 * Builds a calendar chronology in which every fourth year is a leap year and year zero does not
 * exist, cached per time zone and per minimum days in the first week. getInstanceWithMinDays
 * creates one UTC instance for each setting. Every other zone wraps that UTC instance in a
 * ZonedChronology. Only the UTC instance assembles its own fields, and the overridden year and day
 * arithmetic feeds the superclass.
 */
package com.rentevik.reachview3;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.IllegalFieldValueException;

public final class GregorianUtcChronology extends MonthLengthChronology {
    /**
     * Maps each zone to a seven-slot array, indexed by minDaysInFirstWeek minus one and filled
     * lazily.
     */
    public static final ConcurrentHashMap<DateTimeZone, GregorianUtcChronology[]> CHRONOLOGY_CACHE = new ConcurrentHashMap();
    public static final GregorianUtcChronology UTC_CHRONOLOGY = getInstance(DateTimeZone.UTC);

    public static GregorianUtcChronology getInstance(DateTimeZone dateTimeZone) {
        return getInstanceWithMinDays(dateTimeZone, 4);
    }

    public static GregorianUtcChronology getInstanceWithMinDays(DateTimeZone dateTimeZone, int minDaysInFirstWeek) {
        GregorianUtcChronology[] array;
        dateTimeZone = dateTimeZone == null ? DateTimeZone.getDefault() : dateTimeZone;
        GregorianUtcChronology[] array2 = (GregorianUtcChronology[]) CHRONOLOGY_CACHE.get(dateTimeZone);
        if (array2 == null) {
            array2 = new GregorianUtcChronology[7];
            // If another thread stored an array first, putIfAbsent returns it and that array is
            // used, so both threads share one set of instances.
            array = (GregorianUtcChronology[]) CHRONOLOGY_CACHE.putIfAbsent(dateTimeZone, array2);
            if (array != null) {
                array2 = array;
            }
        }
        GregorianUtcChronology instance;
        try {
            // Valid settings are 1 to 7; a value such as 0 or 8 indexes outside the array and
            // becomes an IllegalArgumentException.
            instance = array2[minDaysInFirstWeek - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
        }
        if (instance == null) {
            // The slot is read again under the array's lock, so concurrent callers build only one
            // instance per slot.
            synchronized (array2) {
                instance = array2[minDaysInFirstWeek - 1];
                if (instance == null) {
                    if (dateTimeZone == DateTimeZone.UTC) {
                        instance = new GregorianUtcChronology((Chronology) null, (Object) null, minDaysInFirstWeek);
                    } else {
                        // The UTC instance is fetched, and created if needed, first, so each zoned
                        // instance wraps the cached UTC one.
                        instance = getInstanceWithMinDays(DateTimeZone.UTC, minDaysInFirstWeek);
                        instance = new GregorianUtcChronology(ZonedChronology.getInstance(instance, dateTimeZone), (Object) null, minDaysInFirstWeek);
                    }
                    array2[minDaysInFirstWeek - 1] = instance;
                }
            }
        }
        return instance;
    }

    public GregorianUtcChronology(Chronology chronology, Object o, int iMinDaysInFirstWeek) {
        super(chronology, (Object) null, iMinDaysInFirstWeek);
    }

    @Override
    public Chronology withUTC() {
        return UTC_CHRONOLOGY;
    }

    @Override
    public Chronology withZone(DateTimeZone dateTimeZone) {
        dateTimeZone = dateTimeZone == null ? DateTimeZone.getDefault() : dateTimeZone;
        return dateTimeZone == getZone() ? this : getInstance(dateTimeZone);
    }

    @Override
    public void assemble(AssembledChronology.Fields fields) {
        // Zoned instances have a base and take their fields from it, so only the UTC instance
        // wraps year and weekyear.
        if (this.base == null) {
            super.assemble(fields);
            fields.year = new SkipDateTimeField(this, fields.year);
            fields.weekyear = new SkipDateTimeField(this, fields.weekyear);
        }
    }

    @Override
    public long calculateFirstDayOfYearMillis(int iYear) {
        int relativeYear = iYear - 1968;
        int leapYears;
        if (relativeYear <= 0) {
            // This gives the leap years from iYear up to 1968 as a negative count: for 1964,
            // relativeYear is -4 and (-4+3)>>2 gives -1.
            leapYears = relativeYear + 3 >> 2;
        } else {
            int quarters = relativeYear >> 2;
            // This counts leap years from 1968 up to but not including iYear: 1972 gives quarters
            // 1 and is leap, so 1; 1973 gives 1 plus 1, so 2.
            leapYears = !isLeapYear(iYear) ? quarters + 1 : quarters;
        }
        // Days counted from the leap year 1968, shifted to the 1970 epoch
        return (relativeYear * 365L + leapYears) * 86400000L - 62035200000L;
    }

    @Override
    public boolean isLeapYear(int iYear) {
        return (iYear & 3) == 0;
    }

    @Override
    public long getDateMidnightMillis(int iYear, int iMonthOfYear, int iDayOfMonth) {
        // There is no year zero; years before 1 are shifted up by one
        if (iYear <= 0) {
            // For example, year -1 is passed on as 0, while year 0 itself is rejected.
            if (iYear == 0) {
                throw new IllegalFieldValueException(FieldTypes.YEAR, Integer.valueOf(iYear), null, null);
            }
            iYear++;
        }
        return super.getDateMidnightMillis(iYear, iMonthOfYear, iDayOfMonth);
    }

    @Override
    public long getAverageMillisPerYear() {
        // This is 365.25 days of 86,400,000 ms; the next two values are half of it and a twelfth
        // of it.
        return 31557600000L;
    }

    @Override
    public long getAverageMillisPerYearDividedByTwo() {
        return 15778800000L;
    }

    @Override
    public long getAverageMillisPerMonth() {
        return 2629800000L;
    }

    @Override
    public int getMinYear() {
        return -292269054;
    }

    @Override
    public int getMaxYear() {
        return 292272992;
    }

    @Override
    public long getApproxMillisAtEpochDividedByTwo() {
        return 31083663600000L;
    }
}
