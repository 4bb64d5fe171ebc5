/*
 * Moves the upstream subscription onto a worker of the given scheduler. The downstream receives
 * its Subscription at once, while the actual subscribe to the source happens later, in run, on the
 * worker thread. Requests that arrive before the upstream Subscription exists build up in
 * requested and are flushed when it arrives. Later requests either go straight upstream or are
 * rescheduled on the worker, depending on the flag and the calling thread. Items and terminal
 * signals are forwarded unchanged on the thread that emits them, and terminal signals and cancel
 * dispose the worker.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnOperator<T> extends SourceWrapper2<T, T> {
    public final Scheduler scheduler;
    public final boolean delayError;

    public ObserveOnOperator(Observable<T> observable, Scheduler scheduler, boolean z) {
        super(observable);
        this.scheduler = scheduler;
        this.delayError = z;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        Scheduler.Worker createWorker = this.scheduler.createWorker();
        ObserveOnSubscriber observeOnSubscriber = new ObserveOnSubscriber<>(subscriber, createWorker, this.source, this.delayError);
        // Downstream gets the subscriber before anything is scheduled, so it can request or cancel
        // before the source is subscribed.
        subscriber.onSubscribe(observeOnSubscriber);
        createWorker.schedule(observeOnSubscriber);
    }

    public static final class ObserveOnSubscriber<T> extends AtomicReference<Thread> implements FlowableSubscriber<T>, Subscription, Runnable {
        public final Subscriber<? super T> downstream;
        public final Scheduler.Worker worker;
        public Publisher<T> source;
        public final AtomicReference<Subscription> subscription;
        public final AtomicLong requested;
        public final boolean delayError;

        public ObserveOnSubscriber(Subscriber<? super T> subscriber, Scheduler.Worker worker, Publisher<T> publisher, boolean z) {
            this.downstream = subscriber;
            this.worker = worker;
            this.source = publisher;
            this.subscription = new AtomicReference<>();
            this.requested = new AtomicLong();
            // Holds the negation of the constructor argument; when it is true, requestUpstream
            // always requests directly.
            this.delayError = !z;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // Only a subscription that setOnce accepts is used. Pending demand is read and reset
            // to zero in one step, so it is never requested twice.
            if (SubscriptionHelper.setOnce(this.subscription, subscription)) {
                long andSet = this.requested.getAndSet(0L);
                if (andSet != 0L) {
                    requestUpstream(andSet, subscription);
                }
            }
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(this.subscription);
            this.worker.dispose();
        }

        /**
         * Requests synchronously when the flag is set or when called on the thread that ran run;
         * otherwise it posts an UpstreamRequest to the worker.
         */
        public void requestUpstream(long j, Subscription subscription) {
            if (this.delayError || Thread.currentThread() == get()) {
                subscription.request(j);
            } else {
                this.worker.schedule(new UpstreamRequest(subscription, j));
            }
        }

        @Override
        public void request(long j) {
            if (SubscriptionHelper.validate(j)) {
                Subscription subscription = this.subscription.get();
                if (subscription != null) {
                    requestUpstream(j, subscription);
                    return;
                }
                // With no upstream yet, the amount is added to the pending total; for example,
                // request(5) followed by request(3) leaves 8 for onSubscribe to send.
                CollectionUtils.add(this.requested, j);
                // Checks again after adding, because onSubscribe may have drained requested just
                // before the add. Whichever side wins getAndSet sends the total.
                subscription = this.subscription.get();
                if (subscription != null) {
                    long andSet = this.requested.getAndSet(0L);
                    if (andSet != 0L) {
                        requestUpstream(andSet, subscription);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
            this.worker.dispose();
        }

        @Override
        public void run() {
            // Records the worker thread so requestUpstream can tell whether it is already running
            // on it.
            lazySet(Thread.currentThread());
            Publisher<T> publisher = this.source;
            // Clears the field before subscribing, so the source is used once and is not kept
            // referenced afterward.
            this.source = null;
            publisher.subscribe(this);
        }

        public static final class UpstreamRequest implements Runnable {
            public final Subscription subscription;
            public final long amount;

            public UpstreamRequest(Subscription subscription, long j) {
                this.subscription = subscription;
                this.amount = j;
            }

            @Override
            public void run() {
                this.subscription.request(this.amount);
            }
        }
    }
}
