/*
 * Abstract base that makes an AtomicInteger a DisposableEmitter whose offer is final and always
 * throws UnsupportedOperationException.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableAtomicCounter<T> extends AtomicInteger implements DisposableEmitter<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
