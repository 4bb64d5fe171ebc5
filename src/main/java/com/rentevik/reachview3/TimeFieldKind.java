package com.rentevik.reachview3;

import org.joda.time.DateTimeFieldType;

/**
 * A kind of time field (hour of day, clockhour, ...), a Joda-Time field type under the app's
 * name.
 */
public abstract class TimeFieldKind extends DateTimeFieldType {

    protected TimeFieldKind(String name) {
        super(name);
    }
}
