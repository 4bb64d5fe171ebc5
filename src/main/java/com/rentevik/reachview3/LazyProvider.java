package com.rentevik.reachview3;

/**
 * Supplies a value on each get; the memoizing implementations (CachingSupplier) compute it once.
 */
public interface LazyProvider<T> {
    T get();
}
