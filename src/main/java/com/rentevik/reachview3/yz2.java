package com.rentevik.reachview3;

/**
 * Emitter handed to a zz2: b emits an item, a completes, onError fails.
 */
public interface yz2<T> {
    void b(T value);

    void onError(Throwable error);

    void a();
}
