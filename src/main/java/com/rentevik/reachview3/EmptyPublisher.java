/*
 * Publisher that, for each subscriber, hands over an empty subscription and completes at once; as
 * a scalar supplier it yields null and no item.
 */
package com.rentevik.reachview3;

import org.reactivestreams.Subscriber;

public final class EmptyPublisher extends Observable<Object> implements ScalarSupplier<Object> {
    public static final Observable<Object> INSTANCE = new EmptyPublisher();

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        s.onSubscribe(EmptySubscription2.INSTANCE);
        s.onComplete();
    }

    @Override
    public Object call() {
        return null;
    }
}
