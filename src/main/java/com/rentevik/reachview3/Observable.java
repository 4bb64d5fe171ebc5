package com.rentevik.reachview3;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A push stream under the name Observable. A subclass says how one Observer is served
 * (subscribeActual(Observer)), or how one reactive-streams Subscriber is served
 * (subscribeActual(Subscriber)); an Observer is then served through a Subscriber that asks for
 * everything at once and whose cancel is the Observer's dispose handle.
 */
public abstract class Observable<T> extends ActionResult<T> {

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        subscribeActual(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                observer.onSubscribe(s::cancel);
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /**
     * Only a subclass written for Subscribers overrides this; the others serve Observers.
     */
    public void subscribeActual(Subscriber<? super T> subscriber) {
        throw new UnsupportedOperationException("subscribeActual(Subscriber) is not implemented by " + getClass().getName());
    }
}
