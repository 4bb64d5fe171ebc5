/*
 * Read-only iterator over the strings in a LazyProtoList's values.
 */
package com.rentevik.reachview3;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final LazyProtoList owner;

    public Iterator<String> iterator;

    public StringIterator(LazyProtoList owner) {
        this.owner = owner;
        // The underlying iterator is taken once, at construction.
        this.iterator = this.owner.values.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String)this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so the owner's list cannot change through this iterator.
        throw new UnsupportedOperationException();
    }
}
