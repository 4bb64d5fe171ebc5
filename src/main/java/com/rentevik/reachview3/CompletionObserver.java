package com.rentevik.reachview3;

/**
 * Receives the outcome of a task that yields no value: first onSubscribe with the handle that
 * stops it, then onComplete or onError.
 */
public interface CompletionObserver {
    void onSubscribe(Releasable disposable);

    void onComplete();

    void onError(Throwable error);
}
