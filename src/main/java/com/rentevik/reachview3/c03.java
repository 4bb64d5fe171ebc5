package com.rentevik.reachview3;

/**
 * Observer under short names: d receives the handle, b each item, a the completion.
 */
public interface c03<T> {
    void d(j03 disposable);

    void b(T value);

    void onError(Throwable error);

    void a();
}
