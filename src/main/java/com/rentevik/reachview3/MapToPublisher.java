/*
 * Flowable that maps one stored value to a Publisher at subscribe time and relays that publisher
 * to the subscriber. If the mapper throws or returns null, the subscriber gets an empty
 * subscription and then the error. A Publisher that is also Callable is called directly: its
 * single value is delivered through a ScalarSubscription, and a null value means an empty
 * completion. Any other Publisher is subscribed with the same subscriber.
 */
package com.rentevik.reachview3;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class MapToPublisher<T, R> extends Flowable<R> {
    public final Mapper<? super T, ? extends Publisher<? extends R>> mapper;
    public final T value;

    public MapToPublisher(T t, Mapper<? super T, ? extends Publisher<? extends R>> mapper) {
        this.value = t;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> subscriber) {
        // Any failure path below still calls onSubscribe before onError or onComplete, as Reactive
        // Streams requires.
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        Publisher publisher;
        try {
            Object apply = this.mapper.apply(this.value);
            // A null from the mapper becomes an error here, which the catch below turns into
            // onError.
            Equality.requireNonNull(apply, "The mapper returned a null Publisher");
            publisher = (Publisher) apply;
        } catch (Throwable th2) {
            subscriber.onSubscribe(emptySubscription);
            subscriber.onError(th2);
            return;
        }
        // A Callable publisher is read directly instead of subscribed, so a single value skips a
        // full subscription.
        if (publisher instanceof Callable) {
            Object r;
            try {
                r = ((Callable) publisher).call();
            } catch (Throwable th) {
                // throwIfFatal lets fatal errors propagate; other exceptions from call become
                // onError.
                CollectionUtils.throwIfFatal(th);
                subscriber.onSubscribe(emptySubscription);
                subscriber.onError(th);
                return;
            }
            // A null value from call means no item, so the subscriber completes at once.
            if (r == null) {
                subscriber.onSubscribe(emptySubscription);
                subscriber.onComplete();
                return;
            }
            // The value is handed to a ScalarSubscription together with the subscriber, which
            // delivers it to that subscriber.
            subscriber.onSubscribe(new ScalarSubscription(subscriber, r));
        } else {
            publisher.subscribe(subscriber);
        }
    }
}
