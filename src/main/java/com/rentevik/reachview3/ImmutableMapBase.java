package com.rentevik.reachview3;

/** Base of the immutable maps: lookup by key and the number of entries. */
public abstract class ImmutableMapBase<K, V> {
    public abstract V get(Object key);

    public abstract int size();

    public boolean isEmpty() {
        return size() == 0;
    }
}
