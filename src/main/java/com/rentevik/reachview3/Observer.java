package com.rentevik.reachview3;

/**
 * Receives a stream's signals: first onSubscribe with the handle that stops the stream, then any
 * number of onNext, then at most one of onError or onComplete.
 */
public interface Observer<T> {
    void onSubscribe(OnDismissListener disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
