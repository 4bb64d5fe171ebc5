package com.rentevik.reachview3;

/** Receives a value source's signals: the handle that releases it, then values, then one terminal signal. */
public interface ValueObserver<T> {
    void onSubscribe(Releasable upstream);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
