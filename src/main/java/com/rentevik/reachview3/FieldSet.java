package com.rentevik.reachview3;

/**
 * The ordered duration field types a set of values holds.
 */
public final class FieldSet {
    public final FieldType[] types;

    public FieldSet(FieldType[] types) {
        this.types = types;
    }

    /**
     * The index of type, or -1 when the set does not hold it.
     */
    public int indexOf(FieldType type) {
        for (int i = 0; i < this.types.length; i++) {
            if (this.types[i] == type) {
                return i;
            }
        }
        return -1;
    }
}
