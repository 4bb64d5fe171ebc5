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

    /**
     * Whole units from subtrahendInstant to minuendInstant, negative when minuend is earlier.
     */
    public int h(long minuendInstant, long subtrahendInstant) {
        return this.field.getDifference(minuendInstant, subtrahendInstant);
    }
}
