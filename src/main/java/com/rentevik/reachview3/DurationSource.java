package com.rentevik.reachview3;

import org.joda.time.DurationField;

/**
 * A Joda-Time duration field (days, hours, ...) of a chronology; h gives how many whole units lie
 * between two instants.
 */
public class DurationSource {
    public final DurationField field;

    public DurationSource(DurationField field) {
        this.field = field;
    }

    public boolean isFieldSupported() {
        return this.field.isSupported();
    }

    /**
     * Whether the field's units are all the same length (Joda-Time's isPrecise).
     */
    public boolean isSupported() {
        return this.field.isPrecise();
    }

    /**
     * The length of one unit in millis.
     */
    public long getValue() {
        return this.field.getUnitMillis();
    }

    /**
     * Whole units from subtrahendInstant to minuendInstant, negative when minuend is earlier.
     */
    public int h(long minuendInstant, long subtrahendInstant) {
        return this.field.getDifference(minuendInstant, subtrahendInstant);
    }
}
