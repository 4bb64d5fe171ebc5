/*
 * Wraps one call as an observable of its response: the subscriber gets a handle before the
 * blocking execute, and every delivery is guarded by that handle's disposed flag, so disposal at
 * any point stops further signals.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A call run on the subscribing thread (Retrofit's CallExecuteObservable): each subscription runs
 * a fresh copy of the call and emits its response, then completes. Dismissing cancels the call.
 */
public final class SyncCallObservable<T> extends ActionResult<HttpResponse<T>> {
    public final Call2<T> source;

    public SyncCallObservable(Call2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super HttpResponse<T>> observer) {
        // Duplicating gives each subscription its own call object, so subscribing more than once
        // does not reuse one call.
        Call2<T> call = this.source.duplicate();
        CallHandle handle = new CallHandle(call);
        observer.onSubscribe(handle);
        // The observer may dispose inside onSubscribe; then the call is never executed.
        if (handle.disposed) {
            return;
        }
        boolean terminated = false;
        try {
            HttpResponse<T> response = call.execute();
            if (!handle.disposed) {
                observer.onNext(response);
            }
            if (!handle.disposed) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // terminated is set just before onComplete, so an exception thrown from onComplete
            // arrives here after the observer has finished and goes to the global RxJava error
            // handler instead of onError.
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!handle.disposed) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    static final class CallHandle implements BaseResult {
        final Call2<?> call;
        volatile boolean disposed;

        CallHandle(Call2<?> call) {
            this.call = call;
        }

        @Override
        public void onDismiss() {
            this.disposed = true;
            this.call.cancel();
        }
    }
}
