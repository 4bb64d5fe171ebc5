/*
 * Turns a PartialValues into text. It builds a Joda-Time period type of exactly its field types,
 * fills a MutablePeriod with the values and prints it with the stored formatter.
 */
package com.rentevik.reachview3;

import org.joda.time.DurationFieldType;
import org.joda.time.MutablePeriod;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;

/**
 * Prints a set of duration values with a Joda-Time period formatter.
 */
public final class PeriodTextFormat {
    public final PeriodFormatter formatter;

    public PeriodTextFormat(PeriodFormatter formatter) {
        this.formatter = formatter;
    }

    public String print(PartialValues values) {
        int size = values.size();
        // types keeps the values' order, so index i in both loops names the same field.
        DurationFieldType[] types = new DurationFieldType[size];
        for (int i = 0; i < size; i++) {
            types[i] = values.fieldTypeAt(i).type;
        }
        // The type is built from the same fields that set writes, so set never meets a field the
        // period lacks.
        MutablePeriod period = new MutablePeriod(PeriodType.forFields(types));
        for (int i = 0; i < size; i++) {
            period.set(types[i], values.valueAt(i));
        }
        return this.formatter.print(period);
    }
}
