package com.rentevik.reachview3;

/**
 * A duration field of a given kind: whether it is supported and its value (unit millis).
 */
public abstract class DateFieldBase {
    public final FieldKind type;

    public DateFieldBase(FieldKind type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    public abstract boolean isSupported();

    public abstract long getValue();
}
