package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

import java.util.Locale;

/**
 * Joda-Time's DateTimeParserBucket, with the offset and zone a parse found readable as fields once
 * computeMillis has run.
 */
public final class DateTimeParserBucket extends org.joda.time.format.DateTimeParserBucket {
    public Integer offset;
    public DateTimeZone zone;

    public DateTimeParserBucket(long instantLocal, Chronology chrono, Locale locale, Integer pivotYear, int defaultYear) {
        super(instantLocal, chrono, locale, pivotYear, defaultYear);
    }

    @Override
    public long computeMillis(boolean resetFields, String text) {
        long millis = super.computeMillis(resetFields, text);
        this.offset = getOffsetInteger();
        this.zone = getZone();
        return millis;
    }
}
