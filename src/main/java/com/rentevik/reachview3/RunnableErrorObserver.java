/*
 * Completable observer that runs an action on completion and reports failures to the global error
 * handler. Errors are wrapped in OnErrorNotImplementedException. The atomic reference holds the
 * upstream disposable so onDismiss can dispose it. After either terminal path it is marked
 * disposed.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableErrorObserver extends AtomicReference<OnDismissListener> implements CompletableObserver, OnDismissListener, Consumer {
    public final Action action;
    public final Consumer<? super Throwable> errorConsumer;

    public RunnableErrorObserver(Action action) {
        // The error consumer is this object itself, so onError ends up in accept.
        this.errorConsumer = this;
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        CollectionUtils.onError(new OnErrorNotImplementedException(th));
    }

    @Override
    public void onSubscribe(OnDismissListener disposable) {
        // setOnce keeps only the first upstream disposable given to this observer.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onError(Throwable th) {
        try {
            this.errorConsumer.accept(th);
        } catch (Throwable th2) {
            // Fatal errors are rethrown here, and any other error from the consumer goes to the
            // global handler.
            CollectionUtils.throwIfFatal(th2);
            CollectionUtils.onError(th2);
        }
        // Marks this observer disposed after the terminal signal without disposing the upstream
        // again.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onDismiss() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void run() {
        try {
            this.action.run();
        } catch (Throwable th) {
            // A failing action is handled the same way: fatal errors propagate, and others are
            // reported globally.
            CollectionUtils.throwIfFatal(th);
            CollectionUtils.onError(th);
        }
        lazySet(DisposableHelper.DISPOSED);
    }
}
