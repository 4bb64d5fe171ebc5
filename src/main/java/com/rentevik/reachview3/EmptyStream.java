package com.rentevik.reachview3;

/**
 * A stream that completes at once without items.
 */
public final class EmptyStream extends xz2<Object> {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
