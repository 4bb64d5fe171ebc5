package com.rentevik.reachview3;

/**
 * Handle given to an observer whose stream ends at once; stopping it does nothing.
 */
public enum EmptyDisposable implements OnDismissListener {
    INSTANCE;

    @Override
    public void onDismiss() {
    }

    /**
     * Subscribes the observer with this handle and fails it at once.
     */
    public static void error(Throwable error, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    public static void complete(Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }
}
