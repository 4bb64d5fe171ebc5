package com.rentevik.reachview3;

/**
 * A reactive-streams Subscriber under its short name: c(s) is onSubscribe, a() is onComplete.
 */
public interface c13<T> {
    void c(nw3 subscription);

    void onError(Throwable error);

    void a();
}
