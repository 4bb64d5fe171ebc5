package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.chrono.ISOChronology;

import java.util.Date;

/**
 * Joda-Time's DateTime as the app builds it: an instant (millis) in a calendar (chronology),
 * now in the ISO calendar of the default zone when made without arguments. withMillis and
 * addDays give another instant in the same calendar.
 */
public final class MutableDateTimeValue {
    public final long millis;
    public final CalendarSystem chronology;

    public MutableDateTimeValue() {
        this(DateTimeUtils.currentTimeMillis(), new CalendarSystem(ISOChronology.getInstance()));
    }

    public MutableDateTimeValue(long millis, CalendarSystem chronology) {
        this.millis = millis;
        this.chronology = chronology;
    }

    public long getMillis() {
        return this.millis;
    }

    public Chronology getChronology() {
        return this.chronology.chronology;
    }

    public MutableDateTimeValue withMillis(long newMillis) {
        return newMillis == this.millis ? this : new MutableDateTimeValue(newMillis, this.chronology);
    }

    /**
     * The same local time days later (or earlier, for a negative count).
     */
    public MutableDateTimeValue addDays(int days) {
        return days == 0 ? this : withMillis(getChronology().days().add(this.millis, days));
    }

    public Date toDate() {
        return new Date(this.millis);
    }

    @Override
    public String toString() {
        return new org.joda.time.DateTime(this.millis, this.chronology.chronology).toString();
    }
}
