/*
 * Filters another iterator lazily, keeping every key it has produced in a set for the iterator's
 * whole life.
 */
package com.rentevik.reachview3;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields the items of source whose key (from keySelector) has not been seen before. */
public final class DistinctKeyIterator<T, K> implements Iterator<T> {
    public final Iterator<T> source;
    public final Transform<T, K> keySelector;
    private final HashSet<K> observed = new HashSet<>();
    private T nextItem;
    private boolean ready;

    public DistinctKeyIterator(Iterator<T> source, Transform<T, K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public boolean hasNext() {
        // Pulls items ahead until one has an unseen key; once ready, further hasNext calls advance
        // nothing. With keys by length, "a", "bb", "c" gives "a", then "bb".
        while (!ready && source.hasNext()) {
            T item = source.next();
            if (observed.add(keySelector.invoke(item))) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clears the buffered item so the next hasNext reads ahead again and this object drops its
        // reference.
        ready = false;
        T item = nextItem;
        nextItem = null;
        return item;
    }
}
