/*
 * Adapts a zz2 source to xz2. For each subscription, H wraps the observer in a SubscriberAdapter
 * and gives it to the observer through d before the source starts, so the observer holds a handle
 * for disposing it. The source then emits through the adapter. The adapter keeps its j03 in the
 * AtomicReference it extends.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWrapper<T> extends xz2<T> {
    public final zz2<T> source;

    public ObservableWrapper(zz2<T> source) {
        this.source = source;
    }

    @Override
    public void H(c03<? super T> observer) {
        SubscriberAdapter subscriberAdapter = new SubscriberAdapter(observer);
        observer.d(subscriberAdapter);
        try {
            this.source.subscribe(subscriberAdapter);
        } catch (Throwable error) {
            fj.X1(error);
            subscriberAdapter.onError(error);
        }
    }

    /**
     * Forwarding stops once isDisposed is true. Completion and error call w03.g on the adapter in
     * a finally block, so this step still runs if the downstream handler throws.
     */
    public static final class SubscriberAdapter<T> extends AtomicReference<j03> implements yz2<T>, j03 {
        public final c03<? super T> downstream;

        public SubscriberAdapter(c03<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void f() {
            w03.g(this);
        }

        public final boolean isDisposed() {
            return w03.h((j03) get());
        }

        @Override
        public final void a() {
            if (!isDisposed()) {
                try {
                    this.downstream.a();
                } finally {
                    w03.g(this);
                }
            }
        }

        public final void onError(Throwable error) {
            if (!isDisposed()) {
                try {
                    this.downstream.onError(error);
                } finally {
                    w03.g(this);
                }
            } else {
                // An error arriving after disposal bypasses downstream and goes to fj.m1.
                fj.m1(error);
            }
        }

        @Override
        public final void b(T t) {
            // A null value is turned into a NullPointerException error, which also ends the stream
            // through onError.
            if (t == null) {
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else if (!isDisposed()) {
                this.downstream.b(t);
            }
        }

        @Override
        public final String toString() {
            return String.format("%s{%s}", new Object[]{SubscriberAdapter.class.getSimpleName(), super.toString()});
        }
    }
}
