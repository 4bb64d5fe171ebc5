package com.rentevik.reachview3;

/**
 * Provides the one value it was made with.
 */
public final class MemoizingProvider<T> implements LazyProvider<T> {
    public final T value;

    public MemoizingProvider(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }
}
