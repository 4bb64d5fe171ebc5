package com.rentevik.reachview3;

/**
 * A set of duration field values (years, months, days, ...) in the order of its field set.
 */
public interface PartialValues {
    FieldSet getFieldSet();

    int size();

    FieldType fieldTypeAt(int index);

    int valueAt(int index);

    int getValue(FieldType type);
}
