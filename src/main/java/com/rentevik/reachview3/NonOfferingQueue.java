/*
 * Emitter base that refuses offer by throwing UnsupportedOperationException; subclasses supply the
 * remaining members.
 */
package com.rentevik.reachview3;

public abstract class NonOfferingQueue<T> implements DisposableEmitter<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
