package com.rentevik.reachview3;

/**
 * Consumer whose callback is named g. accept forwards to it, so an o03 can be passed wherever a
 * Consumer is expected.
 */
public interface o03<T> extends Consumer<T> {
    void g(T value);

    @Override
    default void accept(T value) {
        g(value);
    }
}
