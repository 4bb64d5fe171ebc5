package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A value changed by compare-and-set through UPDATER, e.g.
 * {@code AtomicValue.UPDATER.compareAndSet(ref, current, next)}.
 */
public final class AtomicValue {
    public static final AtomicReferenceFieldUpdater<AtomicValue, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicValue.class, Object.class, "value");

    public volatile Object value;

    public AtomicValue(Object value) {
        this.value = value;
    }
}
