package com.rentevik.reachview3;

/**
 * A stream that completes at once without items, under a short name; e is its instance.
 */
public final class x23 extends xz2<Object> {
    public static final x23 e = new x23();

    private x23() {
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
