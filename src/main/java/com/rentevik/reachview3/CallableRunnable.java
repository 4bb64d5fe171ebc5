/*
 * Runs a callable on whatever thread executes this runnable and routes the outcome to the
 * observer: the returned value goes to onSuccess, and any thrown Exception goes to onError.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final CallableObserver observer;
    public final Callable callable;

    public CallableRunnable(CallableObserver observer, Callable callable) {
        this.observer = observer;
        this.callable = callable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        try {
            observer.onSuccess(callable.call());
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
