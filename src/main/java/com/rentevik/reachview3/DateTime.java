package com.rentevik.reachview3;

import org.joda.time.Chronology;

import java.util.Date;

/**
 * An instant (millis) in a Joda-Time chronology, as a parsed date ends up.
 */
public final class DateTime {
    public final long millis;
    public final Chronology chronology;

    public DateTime(long millis, Chronology chronology) {
        this.millis = millis;
        this.chronology = chronology;
    }

    public Date toDate() {
        return new Date(this.millis);
    }
}
