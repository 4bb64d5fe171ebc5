package com.rentevik.reachview3;

import org.joda.time.MutablePeriod;
import org.joda.time.Period;

/**
 * Joda-Time's Period: values per field of its type (e); a() gives a copy of the values.
 */
public final class wq3 {
    public final Period period;
    public final xq3 e;

    public wq3(int[] values, xq3 type) {
        MutablePeriod period = new MutablePeriod(type.type);
        for (int index = 0; index < values.length; index++) {
            period.setValue(index, values[index]);
        }
        this.period = period.toPeriod();
        this.e = type;
    }

    /**
     * The period of a duration of millis, split over the type's fields the way chronology counts
     * them.
     */
    public wq3(long millis, xq3 type, hs3 chronology) {
        this.period = new Period(millis, type.type, chronology.chronology);
        this.e = type;
    }

    public int[] a() {
        return this.period.getValues();
    }

    @Override
    public String toString() {
        return this.period.toString();
    }
}
