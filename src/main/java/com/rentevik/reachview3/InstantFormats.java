package com.rentevik.reachview3;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Text forms of a moment; DEFAULT is ISO-8601 with millis and offset, in the moment's calendar.
 */
public final class InstantFormats {
    public static final InstantFormats DEFAULT = new InstantFormats(ISODateTimeFormat.dateTime());

    public final DateTimeFormatter formatter;

    public InstantFormats(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(ReadableMoment moment) {
        return this.formatter.withChronology(moment.getCalendar().chronology).print(moment.getMillis());
    }
}
