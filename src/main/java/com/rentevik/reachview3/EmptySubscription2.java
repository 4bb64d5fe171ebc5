/*
 * A stateless singleton subscription that also acts as an always-empty queue, used to hand a
 * subscriber a terminal error.
 */
package com.rentevik.reachview3;

import org.reactivestreams.Subscriber;

public enum EmptySubscription2 implements ScopedComponent<Object> {
    INSTANCE;

    public static void error(Throwable e, Subscriber<?> s) {
        // onSubscribe comes before onError because Reactive Streams requires a subscriber to
        // receive its subscription before any other signal.
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void clear() {
    }

    @Override
    public int indexAt(int mode) {
        // Keeps only bit 2 of the requested mode: 3 gives 2, 1 gives 0.
        return mode & 2;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }
}
