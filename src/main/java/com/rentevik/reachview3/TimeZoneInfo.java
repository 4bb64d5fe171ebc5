package com.rentevik.reachview3;

import org.joda.time.DateTimeZone;

/**
 * A Joda-Time time zone as the app's date code uses it.
 */
public final class TimeZoneInfo {
    public final DateTimeZone zone;

    public TimeZoneInfo(DateTimeZone zone) {
        this.zone = zone;
    }

    /**
     * The UTC millis of local millis in this zone. In a gap, strict throws; otherwise the later
     * offset is used. In an overlap, the offset of originalInstantUTC is kept if it is one of the
     * two.
     */
    public long localToUtc(long instantLocal, boolean strict, long originalInstantUTC) {
        return this.zone.convertLocalToUTC(instantLocal, strict, originalInstantUTC);
    }

    @Override
    public String toString() {
        return this.zone.getID();
    }
}
