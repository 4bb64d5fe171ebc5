/*
 * Wraps a source so that a downstream cancel is carried out through the given scheduler strategy
 * rather than on the caller's thread. Data and completion pass straight through until
 * cancellation. After that, further items and completion are dropped and late errors go to the
 * global error handler.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterOperator<T> extends SourceWrapper2<T, T> {
    public final ISchedulerStrategy unsubscribeAction;

    public FilterOperator(Observable<T> observable, ISchedulerStrategy iSchedulerStrategy) {
        super(observable);
        this.unsubscribeAction = iSchedulerStrategy;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new FilterSubscriber<>(subscriber, this.unsubscribeAction));
    }

    /**
     * The inherited boolean is the cancelled flag: false while active, set true once by cancel.
     */
    public static final class FilterSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final ISchedulerStrategy onCancel;
        public Subscription upstream;

        public final class CancelTask implements Runnable {
            @Override
            public void run() {
                FilterSubscriber.this.upstream.cancel();
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            // Once cancelled, the downstream must receive no more signals, but an error is still
            // reported globally so it is not lost.
            if (get()) {
                CollectionUtils.onError(th);
            } else {
                this.downstream.onError(th);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // The upstream is stored and this wrapper handed downstream only when setOnce accepts
            // the new subscription.
            if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long j) {
            // Demand is forwarded unchanged to the upstream.
            this.upstream.request(j);
        }

        @Override
        public void cancel() {
            // compareAndSet lets only the first of several or concurrent cancel calls schedule the
            // upstream cancel task.
            if (compareAndSet(false, true)) {
                this.onCancel.schedule3(new CancelTask());
            }
        }

        public FilterSubscriber(Subscriber<? super T> subscriber, ISchedulerStrategy iSchedulerStrategy) {
            this.downstream = subscriber;
            this.onCancel = iSchedulerStrategy;
        }
    }
}
