package com.rentevik.reachview3;

import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Joda-Time's DateTimeFormatterBuilder by the short names DateFormats calls: a literal (i), a time
 * zone offset (o), a fraction of a field (g), a whole formatter (a), an optional parser (j), and
 * the result as a parser (x) or formatter (w).
 */
public final class xt3 {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public xt3 i(String text) {
        this.builder.appendLiteral(text);
        return this;
    }

    public xt3 o(String zeroOffsetText, boolean showSeparators, int minFields, int maxFields) {
        this.builder.appendTimeZoneOffset(zeroOffsetText, showSeparators, minFields, maxFields);
        return this;
    }

    public xt3 g(lq3 fieldType, int minDigits, int maxDigits) {
        this.builder.appendFraction(fieldType.type, minDigits, maxDigits);
        return this;
    }

    public xt3 a(wt3 formatter) {
        this.builder.append(formatter.toJoda());
        return this;
    }

    public xt3 j(yt3 parser) {
        this.builder.appendOptional(parser);
        return this;
    }

    public yt3 x() {
        return new yt3(this.builder.toParser());
    }

    public wt3 w() {
        return new wt3(this.builder.toFormatter());
    }
}
