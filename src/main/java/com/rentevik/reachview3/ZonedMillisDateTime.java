package com.rentevik.reachview3;

/**
 * An instant (millis) read in a time zone.
 */
public final class ZonedMillisDateTime {
    public final long millis;
    public final TimeZoneInfo zone;

    public ZonedMillisDateTime(long millis, TimeZoneInfo zone) {
        this.millis = millis;
        this.zone = zone;
    }
}
