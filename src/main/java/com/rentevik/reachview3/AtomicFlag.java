package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A boolean changed by compare-and-set.
 */
public final class AtomicFlag {
    private final AtomicBoolean flag;

    public AtomicFlag(boolean value) {
        this.flag = new AtomicBoolean(value);
    }

    public boolean getValue() {
        return flag.get();
    }

    /**
     * Sets update only when the flag still holds expect; true when it did.
     */
    public boolean compareAndSet(boolean expect, boolean update) {
        return flag.compareAndSet(expect, update);
    }
}
