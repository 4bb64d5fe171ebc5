package com.rentevik.reachview3;

/**
 * The type of a date-time field, known by its name; each type is one shared instance.
 */
public class DurationField {
    public final String name;

    public DurationField(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
