package com.rentevik.reachview3;

/**
 * Callback that takes one value. Unlike ThrowingConsumer it throws no checked exception, so it can
 * be passed wherever a ThrowingConsumer is expected.
 */
public interface Consumer<T> extends ThrowingConsumer<T> {
    @Override
    void accept(T value);
}
