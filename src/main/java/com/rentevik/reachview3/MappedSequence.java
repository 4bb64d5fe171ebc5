/*
 * Wraps a Kotlin sequence lazily: iterator() opens a fresh iterator on the source each time and
 * applies transform to an item only when next() reads it, so nothing is computed up front.
 */
package com.rentevik.reachview3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The items of a sequence, each passed through transform as it is read.
 */
public final class MappedSequence<T, R> implements ItemSequence<R> {
    private final Sequence<T> sequence;
    private final Function1<? super T, ? extends R> transform;

    public MappedSequence(Sequence<T> sequence, Function1<? super T, ? extends R> transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        final Iterator<T> source = sequence.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public R next() {
                // hasNext asks only the source, so an exception thrown by transform comes out of
                // next, not hasNext.
                return transform.invoke(source.next());
            }
        };
    }
}
