package com.rentevik.reachview3;

/** A container of items of type T, under the given key (null for none). */
public abstract class TypedContainer<T> {
    public final Object key;

    protected TypedContainer(Object key) {
        this.key = key;
    }
}
