package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.base.AbstractInstant;
import org.joda.time.chrono.ISOChronology;

import java.util.Date;

/**
 * A Date as a Joda-Time instant in the default time zone, so it prints as local time.
 */
public final class jq3 extends AbstractInstant {
    public final long millis;

    public jq3(Date date) {
        this.millis = date.getTime();
    }

    @Override
    public long getMillis() {
        return this.millis;
    }

    @Override
    public Chronology getChronology() {
        return ISOChronology.getInstance();
    }
}
