/*
 * Reactive source that emits one fixed value. Each subscriber gets a ScalarSubscription holding
 * the value, which emits it on request and then completes. call() exposes the same value for
 * synchronous reads.
 */
package com.rentevik.reachview3;

import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import org.reactivestreams.Subscriber;

public final class JustCallable<T> extends Observable<T> implements ScalarCallable<T> {
    public final T value;

    public JustCallable(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }

    @Override
    public T call() {
        return this.value;
    }
}
