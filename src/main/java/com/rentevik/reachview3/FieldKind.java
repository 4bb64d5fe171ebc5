package com.rentevik.reachview3;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;

/**
 * A kind of date-time field (day of week, hour of day, ...), a Joda-Time field type under the
 * app's name.
 */
public abstract class FieldKind extends DateTimeFieldType {
    public static final FieldKind DAY_OF_WEEK = new Standard(DateTimeFieldType.dayOfWeek());

    protected FieldKind(String name) {
        super(name);
    }

    /**
     * One of Joda-Time's standard field types.
     */
    public static final class Standard extends FieldKind {
        public final DateTimeFieldType standard;
        public final FieldType unitType;

        public Standard(DateTimeFieldType standard) {
            super(standard.getName());
            this.standard = standard;
            this.unitType = FieldType.of(standard.getDurationType());
        }

        @Override
        public DurationFieldType getDurationType() {
            return this.standard.getDurationType();
        }

        @Override
        public DurationFieldType getRangeDurationType() {
            return this.standard.getRangeDurationType();
        }

        @Override
        public DateTimeField getField(Chronology chronology) {
            return this.standard.getField(chronology);
        }
    }
}
