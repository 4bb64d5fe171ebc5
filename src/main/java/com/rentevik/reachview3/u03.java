package com.rentevik.reachview3;

/**
 * Predicate whose test is named c. matches forwards to it, so a u03 can be passed wherever an
 * ItemFilter2 is expected.
 */
public interface u03<T> extends ItemFilter2<T> {
    boolean c(T item);

    @Override
    default boolean matches(T item) {
        return c(item);
    }
}
