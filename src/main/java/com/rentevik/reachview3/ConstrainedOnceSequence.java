/*
 * Wraps an Iterable so that only the first iterator() call gets through. getAndSet(null) hands the
 * sequence out atomically, so if two threads race, only one of them iterates.
 */
package com.rentevik.reachview3;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that may be iterated only once; a second iterator() throws.
 */
public final class ConstrainedOnceSequence<T> implements Iterable<T> {
    /**
     * Holds the wrapped sequence until it is handed out, and null from then on.
     */
    private final AtomicReference<Iterable<T>> sequenceRef;

    public ConstrainedOnceSequence(Iterable<T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        Iterable<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
