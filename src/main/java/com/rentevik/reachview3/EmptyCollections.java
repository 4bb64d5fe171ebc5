/*
 * Singleton empty read-only list: size is 0, get throws for every index, and deserialization
 * resolves back to INSTANCE.
 */
package com.rentevik.reachview3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The one empty, read-only list.
 */
public final class EmptyCollections extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyCollections INSTANCE = new EmptyCollections();
    /**
     * The same object as INSTANCE, typed as a raw List.
     */
    public static final List EMPTY_LIST = INSTANCE;

    private EmptyCollections() {
    }

    @Override
    public Object get(int index) {
        // No index is valid, not even 0; the message names the index that was asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserializing returns the shared INSTANCE rather than a new copy, so comparisons against
     * INSTANCE with == still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
