/*
 * Immutable instant held as milliseconds since the epoch and reported in the UTC ISO calendar
 * system; the no-argument constructor captures TimeSource.currentMillis at creation.
 */
package com.rentevik.reachview3;

import java.io.Serializable;

public final class EpochMillisDateTime extends InstantBase implements ReadableMoment, Serializable {
    public final long millis;

    @Override
    public long getMillis() {
        return this.millis;
    }

    @Override
    public CalendarSystem getCalendarSystem() {
        return IsoCalendarSystem.UTC;
    }

    public EpochMillisDateTime() {
        this.millis = TimeSource.currentMillis();
    }
    public EpochMillisDateTime(long epochMillis) {
        this.millis = epochMillis;
    }

    @Override
    public MutableDateTimeValue toInterval() {
        // Uses the default ISO calendar system rather than the UTC one that getCalendarSystem
        // reports, so the mutable copy keeps the instant but not the UTC system.
        return new MutableDateTimeValue(this.millis, IsoCalendarSystem.getDefault());
    }

    @Override
    public EpochMillisDateTime toDateTime() {return this;}
}
