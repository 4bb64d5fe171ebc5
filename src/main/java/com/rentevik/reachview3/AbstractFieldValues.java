package com.rentevik.reachview3;

import org.joda.convert.ToString;

/**
 * Values are addressed by index into getFieldSet().types: size() and fieldTypeAt() come from that
 * set, and valueAt() supplies the value at the same index.
 */
public abstract class AbstractFieldValues implements PartialValues {

    /**
     * Returns the values of all the fields as a new array.
     */
    public int[] toIntArray() {
        int size = size();
        int[] result = new int[size];

        for (int i = 0; i < size; i++) {
            result[i] = valueAt(i);
        }

        return result;
    }

    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        // Equality holds against any PartialValues implementation with the same field types and
        // values in the same order, not only this class.
        if (partial instanceof PartialValues == false) {
            return false;
        }
        PartialValues other = (PartialValues) partial;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            if (valueAt(i) != other.valueAt(i) ||
                    fieldTypeAt(i) != other.fieldTypeAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets the value of the given field type, or 0 if the field type is not supported.
     */
    @Override
    public int getValue(FieldType type) {
        int index = getFieldSet().indexOf(type);
        // An unsupported type reads as 0, so to callers a missing field looks the same as a zero
        // value.
        if (index == -1) {
            return 0;
        }

        return valueAt(index);
    }

    @Override
    public int hashCode() {
        int total = 17;
        for (int i = 0, isize = size(); i < isize; i++) {
            // Mixes values and field types in index order, so equal partials produce equal hashes.
            total = 27 * total + valueAt(i);
            total = 27 * total + fieldTypeAt(i).hashCode();
        }
        return total;
    }

    /**
     * Gets the field type at the specified index.
     *
     * @param index the index to retrieve
     * @return the field at the specified index
     * @throws IndexOutOfBoundsException if the index is invalid
     */
    @Override
    public FieldType fieldTypeAt(int index) {
        return getFieldSet().types[index];
    }

    /**
     * Gets the number of fields.
     *
     * @return the field count
     */
    @Override
    public int size() {
        return getFieldSet().types.length;
    }

    /**
     * Formats the values with the default formatter.
     */
    @Override
    @ToString
    public String toString() {
        return CollectionSizeKt.defaultFormatter().print(this);
    }
}
