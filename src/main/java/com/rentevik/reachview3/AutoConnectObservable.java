/*
 * Holds off connecting a connectable source until a set number of observers have subscribed. Each
 * subscription is first passed to the source, then counted with an atomic increment. Only the
 * subscription that makes the count equal connectThreshold calls connect with the stored
 * connection consumer.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectObservable<T> extends ActionResult<T> {
    public final int connectThreshold;
    public final ThrowingConsumer<? super OnDismissListener> connection;
    public final ConnectableSource<? extends T> source;
    public final AtomicInteger subscriberCount;

    public AutoConnectObservable(ConnectableSource<? extends T> source, int connectThreshold, ThrowingConsumer<? super OnDismissListener> connection) {
        this.source = source;
        this.connectThreshold = connectThreshold;
        this.connection = connection;
        this.subscriberCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
        // With a threshold of 2, the second subscriber triggers connect and later subscribers do
        // not.
        if (this.subscriberCount.incrementAndGet() == this.connectThreshold) {
            this.source.connect(this.connection);
        }
    }
}
