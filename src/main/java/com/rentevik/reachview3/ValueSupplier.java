package com.rentevik.reachview3;

/**
 * Supplies one value on request.
 */
public interface ValueSupplier<T> {
    T get();
}
