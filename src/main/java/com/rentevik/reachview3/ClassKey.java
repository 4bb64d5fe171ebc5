/*
 * Value key pairing a class with an exact-match flag: equals requires both the class and the flag
 * to match, and hashCode mixes the same two fields, so equal keys always hash alike.
 */
package com.rentevik.reachview3;

public class ClassKey {

    public final Class<?> type;

    public final boolean isExact;

    public ClassKey(Class<?> type, boolean isExact, KeyAccessMarker marker) {
        this.type = type;
        this.isExact = isExact;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof ClassKey) {
            ClassKey other = (ClassKey) obj;
            isEqual = other.type.equals(type)
                           && other.isExact == isExact;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so one class gives two different
        // hashes for its two flag values.
        return (((1000003 * (type.hashCode() ^ 1000003)) ^ Boolean.valueOf(isExact).hashCode()));
    }
}
