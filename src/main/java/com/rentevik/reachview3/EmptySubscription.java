/*
 * Shared no-op subscription that also acts as an always-empty queue. The static helpers call
 * onSubscribe with INSTANCE before the terminal signal, so an observer always receives a
 * subscription first.
 */
package com.rentevik.reachview3;

public enum EmptySubscription implements DisposableEmitter<Object> {
    INSTANCE,
    NEVER;

    private EmptySubscription() {
    }

    public static void complete(Observer<?> obs) {
        obs.onSubscribe(INSTANCE);
        obs.onComplete();
    }

    public static void error(Throwable e, Observer<?> obs) {
        obs.onSubscribe(INSTANCE);
        obs.onError(e);
    }

    @Override
    public boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public int indexAt(int fusionMode) {
        // Keeps only the bit of value 2 from the requested mode, so 3 gives 2 and 1 gives 0.
        return fusionMode & 2;
    }

    @Override
    public void clear() {
    }

    @Override
    public void onDismiss() {
    }
}
