package com.rentevik.reachview3;

import org.joda.time.format.PeriodFormatter;

/**
 * Joda-Time's PeriodFormatter: a(period) gives the period as text; d is the type it parses into,
 * null for the parsed period's own.
 */
public final class hu3 {
    public final PeriodFormatter formatter;
    public final xq3 d;

    public hu3(PeriodFormatter formatter) {
        this.formatter = formatter;
        this.d = formatter.getParseType() == null ? null : new xq3(formatter.getParseType());
    }

    public String a(wq3 period) {
        return this.formatter.print(period.period);
    }
}
