package com.rentevik.reachview3;

/** Receives the outcome of a callable run on an executor: its value or the exception it threw. */
public interface CallableObserver {
    void onSuccess(Object result);

    void onError(Exception error);
}
