package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

import java.util.Locale;

/**
 * Joda-Time's DateTimeFormatter by the parts a parse reads: its parser (null when it only prints),
 * locale, pivot and default year, whether a parsed offset is kept, and the zone results are put
 * in.
 */
public final class DateTimeFormatter {
    public final InternalParser parser;
    public final Locale locale;
    public final boolean offsetParsed;
    public final Chronology chronology;
    public final DateTimeZone zone;
    public final Integer pivotYear;
    public final int defaultYear;

    public DateTimeFormatter(final wt3 formatter) {
        this.parser = formatter.b == null ? null : new InternalParser() {
            @Override
            public int parseInto(DateTimeParserBucket bucket, String text, int position) {
                return formatter.b.parseInto(bucket, text, position);
            }
        };
        this.locale = formatter.c;
        this.offsetParsed = formatter.d;
        this.chronology = formatter.e;
        this.zone = formatter.f;
        this.pivotYear = formatter.g;
        this.defaultYear = formatter.h;
    }

    /**
     * The chronology to work in: this formatter's own if it has one (else chrono, ISO by default),
     * in this formatter's zone if it has one.
     */
    public Chronology selectChronology(Chronology chrono) {
        chrono = DateTimeUtils.getChronology(chrono);
        if (this.chronology != null) {
            chrono = this.chronology;
        }
        if (this.zone != null) {
            chrono = chrono.withZone(this.zone);
        }
        return chrono;
    }
}
