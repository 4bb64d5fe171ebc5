package com.rentevik.reachview3;

/**
 * An instant (millis) in a calendar; a Property reads one field of it.
 */
public final class DateTimeValue {
    public final long millis;
    public final CalendarSystem chronology;

    public DateTimeValue(long millis, CalendarSystem chronology) {
        this.millis = millis;
        this.chronology = chronology;
    }

    public static final class Property extends AbstractProperty {
        public final DateTimeValue owner;
        public final DateTimeField field;

        public Property(DateTimeValue owner, DateTimeField field) {
            this.owner = owner;
            this.field = field;
        }
    }
}
