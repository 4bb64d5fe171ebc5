/*
 * Gregorian chronology cached per time zone and per minDaysInFirstWeek from 1 to 7. getInstance
 * keeps a seven-slot array per zone in a concurrent map and fills the slots lazily under a lock on
 * that array. Non-UTC instances wrap the UTC instance of the same setting in a ZonedChronology.
 * The year arithmetic counts leap days to place each year's start in milliseconds.
 */
package com.rentevik.reachview3;

import java.util.concurrent.ConcurrentHashMap;

public final class ZonedGregorianChronology extends MonthLengthChronology {
  public static final ConcurrentHashMap<DateTimeZone, ZonedGregorianChronology[]>
      iCache = new ConcurrentHashMap();
  public static final ZonedGregorianChronology INSTANCE_UTC;

  public ZonedGregorianChronology(Chronology base, Object param, int minDaysInFirstWeek) {
    super(base, null, minDaysInFirstWeek);
  }

  public static ZonedGregorianChronology getInstance(DateTimeZone zone) {
    return getInstance(zone, 4);
  }

  public static ZonedGregorianChronology getInstance(DateTimeZone zone, int minDaysInFirstWeek) {
    if (zone == null) {
      zone = DateTimeZone.getDefault();
    }

    ZonedGregorianChronology[] chronos =  iCache.get(zone);
    if (chronos == null) {
      chronos = new ZonedGregorianChronology[7];
      // putIfAbsent makes racing threads agree on one array; the thread that loses the race drops
      // its own array and uses the winner's.
      ZonedGregorianChronology[] oldChronos =  iCache.putIfAbsent(zone, chronos);
      if (oldChronos != null) {
        chronos = oldChronos;
      }
    }

    ZonedGregorianChronology chrono;
    try {
      // The index is minDaysInFirstWeek - 1, so a value outside 1 to 7 throws
      // IllegalArgumentException; for example, 0 gives index -1.
      chrono = chronos[minDaysInFirstWeek - 1];
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
    }

    if (chrono == null) {
      synchronized(chronos) {
        // Re-read under the lock, so two threads that both saw null build only one instance.
        chrono = chronos[minDaysInFirstWeek - 1];
        if (chrono == null) {
          if (zone == DateTimeZone.UTC) {
            chrono = new ZonedGregorianChronology(null, null, minDaysInFirstWeek);
          } else {
            // This recursion ends, because the UTC branch above builds its instance directly.
            chrono = getInstance(DateTimeZone.UTC, minDaysInFirstWeek);
            chrono = new ZonedGregorianChronology(ZonedChronology.getInstance(chrono, zone), null, minDaysInFirstWeek);
          }

          chronos[minDaysInFirstWeek - 1] = chrono;
        }
      }
    }

    return chrono;
  }

  @Override
  public Chronology withUtc() {
    return INSTANCE_UTC;
  }

  @Override
  public Chronology withZone(DateTimeZone zone) {
    if (zone == null) {
      zone = DateTimeZone.getDefault();
    }

    // The zone is compared by identity. An equal but distinct zone object falls through to
    // getInstance, which still returns the instance cached for that zone.
    if (zone == getZone()) {
      return this;
    } else {
      return getInstance(zone);
    }
  }

  @Override
  public void assemble(AssembledChronology.Fields fields) {
    // Only an instance without a base assembles fields here; zoned instances skip this.
    if (base == null) {
      super.assemble(fields);
    }

  }

  // Millis at the start of the given year, counted from 1970-01-01.
  @Override
  public long calculateFirstDayOfYearMillis(int year) {
    // leapYears starts as the century count and ends as the leap-day adjustment. For year 2000 it
    // is 500 - 20 + 5 = 485, minus 1 because 2000 is itself leap, giving 484. That yields 2000 *
    // 365 + 484 - 719527 = 10957 days.
    int leapYears = year / 100;
    if (year < 0) {
      // For negative years, adding 3 before each shift makes it round up. Year -1 gives -1, and
      // year 0 also gives -1 because it is leap, so their starts lie 365 days apart.
      leapYears = (year + 3 >> 2) - leapYears + ((leapYears + 3) >> 2) - 1;
    } else {
      leapYears = (year >> 2) - leapYears + (leapYears >> 2);
      if (isLeapYear(year)) {
        --leapYears;
      }
    }

    return ((long)year * 365L + (long)(leapYears - 719527)) * 86400000L;
  }

  @Override
  public boolean isLeapYear(int year) {
    // The & 3 test also works for negative years; -4 passes it and is not a century, so it counts
    // as leap.
    return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
  }

  @Override
  public long getMillisPerLongCycle() {
    return 31083597720000L;
  }

  @Override
  public long getAverageMillisPerMonth() {
    // One twelfth of the yearly average: 31556952000 / 12 = 2629746000; the half-year value is
    // half of it.
    return 2629746000L;
  }

  @Override
  public long getAverageMillisPerYear() {
    return 31556952000L;
  }

  @Override
  public long getAverageMillisPerHalfYear() {
    return 15778476000L;
  }

  @Override
  public int getMinYear() {
    return -292275054;
  }

  @Override
  public int getMaxYear() {
    return 292278993;
  }

  static {
    // This runs after iCache is initialized, which getInstance needs, and withUtc returns this
    // instance.
    INSTANCE_UTC = getInstance(DateTimeZone.UTC);
  }
}
