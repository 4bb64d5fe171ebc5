/*
 * Interns one FieldType per Joda-Time DurationFieldType in a concurrent map, so code such as
 * FieldSet.indexOf can compare types with == instead of equals.
 */
package com.rentevik.reachview3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DurationFieldType;

/**
 * A unit of duration (days, hours, ...), one shared instance for each Joda-Time duration type.
 */
public final class FieldType {
    private static final Map<DurationFieldType, FieldType> INSTANCES = new ConcurrentHashMap<>();

    public final DurationFieldType type;

    /**
     * Private, so of is the only way to get an instance.
     */
    private FieldType(DurationFieldType type) {
        this.type = type;
    }

    /**
     * Two threads that miss at the same time both build an instance, but putIfAbsent keeps the
     * first, and the other thread returns that stored one, so every caller gets the same object.
     */
    public static FieldType of(DurationFieldType type) {
        FieldType fieldType = INSTANCES.get(type);
        if (fieldType == null) {
            fieldType = new FieldType(type);
            FieldType previous = INSTANCES.putIfAbsent(type, fieldType);
            if (previous != null) {
                fieldType = previous;
            }
        }
        return fieldType;
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
