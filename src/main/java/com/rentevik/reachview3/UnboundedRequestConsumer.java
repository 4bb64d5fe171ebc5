/*
 * A singleton consumer that requests Long.MAX_VALUE from each Subscription, which Reactive Streams
 * treats as unbounded demand.
 */
package com.rentevik.reachview3;

import org.reactivestreams.Subscription;

public enum UnboundedRequestConsumer implements ThrowingConsumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription s) {
        s.request(Long.MAX_VALUE);
    }
}
