package com.rentevik.reachview3;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * Joda-Time's Minutes: a whole number of minutes (e). j gives the whole minutes from one instant
 * to another; f is no minutes.
 */
public final class pq3 {
    public static final pq3 f = new pq3(0);

    public final int e;

    public pq3(int minutes) {
        this.e = minutes;
    }

    public static pq3 j(uq3 start, uq3 end) {
        return new pq3(Minutes.minutesBetween(new DateTime(start.e, start.chronology.chronology), new DateTime(end.e, end.chronology.chronology)).getMinutes());
    }

    @Override
    public String toString() {
        return "PT" + this.e + "M";
    }
}
