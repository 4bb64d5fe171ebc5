/*
 * Wraps a Kotlin sequence lazily, so no item is read until iteration starts. Each iteration pulls
 * items from the source one at a time and passes only the first item for each key.
 */
package com.rentevik.reachview3;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The items of a sequence, without those whose key (given by keySelector) an earlier item had.
 */
public final class DistinctSequence<T, K> implements ItemSequence<T> {
    private final Sequence<T> sequence;
    private final Function1<? super T, ? extends K> keySelector;

    public DistinctSequence(Sequence<T> sequence, Function1<? super T, ? extends K> keySelector) {
        this.sequence = sequence;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call gets its own source iterator and seen set, so iterating twice starts both
        // passes fresh instead of filtering the second pass by the first one's keys.
        final Iterator<T> source = sequence.iterator();
        final HashSet<K> seen = new HashSet<>();
        return new Iterator<T>() {
            private T next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Reads ahead until an item's key is new; add returns false for a repeated key, so
                // that item is skipped. Keys "x", "y", "x", "z" yield the first, second and fourth
                // items.
                while (!ready && source.hasNext()) {
                    T item = source.next();
                    if (seen.add(keySelector.invoke(item))) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public T next() {
                // Calling next without hasNext still finds the next item, and past the end it
                // throws.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                T item = next;
                // Drops the buffered reference once it is handed out.
                next = null;
                return item;
            }
        };
    }
}
