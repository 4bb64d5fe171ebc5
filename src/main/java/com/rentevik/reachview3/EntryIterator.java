/*
 * Iterates map entries, wrapping each entry whose value is a LazyValue in a LazyFieldEntry and
 * passing other entries through unchanged.
 */
package com.rentevik.reachview3;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K> implements Iterator {

    public Iterator<Map.Entry<K, Object>> entries;

    public EntryIterator(Iterator<Map.Entry<K, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = entries.next();
        if (entry.getValue() instanceof LazyValue) {
            return new LazyFieldEntry<>(entry, null);
        }

        return entry;
    }

    @Override
    public final void remove() {
        // Removal goes straight to the underlying entry iterator.
        entries.remove();
    }
}
