package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimePrinter;

import java.util.Locale;

/**
 * Joda-Time's DateTimeFormatter by its parts: printer (a), parser (b), locale (c), whether a
 * parsed offset is kept (d), chronology (e), zone (f), pivot year (g) and default year (h).
 */
public final class wt3 {
    public final DateTimePrinter a;
    public final DateTimeParser b;
    public final Locale c;
    public final boolean d;
    public final Chronology e;
    public final DateTimeZone f;
    public final Integer g;
    public final int h;

    public wt3(DateTimePrinter a, DateTimeParser b, Locale c, boolean d, Chronology e, DateTimeZone f, Integer g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    wt3(DateTimeFormatter formatter) {
        this(formatter.getPrinter(), formatter.getParser(), formatter.getLocale(), formatter.isOffsetParsed(), formatter.getChronology(), formatter.getZone(), formatter.getPivotYear(), formatter.getDefaultYear());
    }

    /**
     * Joda-Time's formatter with these parts.
     */
    DateTimeFormatter toJoda() {
        DateTimeFormatter formatter = new DateTimeFormatter(this.a, this.b).withLocale(this.c).withChronology(this.e).withZone(this.f).withPivotYear(this.g).withDefaultYear(this.h);
        return this.d ? formatter.withOffsetParsed() : formatter;
    }

    /**
     * The instant as text.
     */
    public String c(ReadableInstant instant) {
        return toJoda().print(instant);
    }
}
