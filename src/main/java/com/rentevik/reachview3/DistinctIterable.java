/*
 * Pairs a source sequence with a key selector. Each iterator() call takes a fresh source iterator
 * and wraps it with the selector in a new DistinctKeyIterator, so every pass starts over.
 */
package com.rentevik.reachview3;

import java.util.Iterator;

public final class DistinctIterable<T, K> implements ItemSequence<T> {
    public final ItemSequence<T> source;
    public final Transform<T, K> keySelector;

    public DistinctIterable(ItemSequence<? extends T> source, Transform<? super T, ? extends K> transform) {
        this.source = (ItemSequence<T>) source;
        this.keySelector = (Transform<T, K>) transform;
    }

    @Override
    public Iterator<T> iterator() {
        return new DistinctKeyIterator<>(this.source.iterator(), this.keySelector);
    }
}
