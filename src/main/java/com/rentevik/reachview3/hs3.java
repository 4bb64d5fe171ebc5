package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.chrono.ISOChronology;

/**
 * A Joda-Time chronology: the ISO one in UTC (Q) or in the default time zone (R()). h() is its
 * days field.
 */
public final class hs3 {
    public static final hs3 Q = new hs3(ISOChronology.getInstanceUTC());

    public final Chronology chronology;

    public hs3(Chronology chronology) {
        this.chronology = chronology;
    }

    public static hs3 R() {
        return new hs3(ISOChronology.getInstance());
    }

    public DurationSource h() {
        return new DurationSource(this.chronology.days());
    }
}
