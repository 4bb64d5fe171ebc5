/*
 * Passes on only the upstream items that the predicate accepts, and picks a conditional subscriber
 * when the downstream can report through tryOnNext whether it took an item. Both subscribers route
 * onNext through tryOnNext. Each item that is not passed on triggers a request for one more
 * upstream item, so the downstream still receives the count it asked for. In fused mode, tryOnNext
 * only signals the downstream, and poll pulls items from the upstream queue and discards the ones
 * the predicate rejects.
 */
package com.rentevik.reachview3;

/**
 * Filters items emitted by the source by
 * only emitting those that satisfy a specified predicate.
 *
 * @param <T> the value type
 */
public final class FilterOperator2<T> extends SourceWrapper2<T, T> {
    public final ItemFilter2<? super T> predicate;

    public FilterOperator2(Observable<T> source, ItemFilter2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // A conditional downstream gets the wrapper that returns the downstream's own answer, so
        // items the downstream refuses also lead to a replacement request.
        if (observer instanceof ConditionalSubscriber) {
            source.subscribe(new ConditionalFilterSubscriber<T>((ConditionalSubscriber<? super T>) observer, predicate));
        } else {
            source.subscribe(new FilterSubscriber<T>(observer, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends BasicFuseableSubscriber<T, T> implements ConditionalSubscriber<T> {
        public final ItemFilter2<? super T> predicate;

        public FilterSubscriber(Subscriber<? super T> actual, ItemFilter2<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A false result means the item used up one unit of upstream demand without reaching
            // the downstream, so one replacement is requested.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // In a fused mode values are taken and filtered through poll()
            if (sourceMode != 0) {
                // Returning true keeps onNext from requesting here, because in fused mode rejected
                // items are dealt with inside poll.
                downstream.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.matches(t);
            } catch (Throwable e) {
                // Returning true keeps onNext from requesting another item after the failure has
                // been reported.
                fail(e);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() {
            ScopedComponent<T> qs = queueSubscription;
            ItemFilter2<? super T> predicate = this.predicate;

            for (;;) {
                T v = qs.poll();
                // A null from the queue means no item is available right now, and it is passed on
                // as is.
                if (v == null) {
                    return null;
                }

                if (predicate.matches(v)) {
                    return v;
                }
                // A replacement is requested for each discarded item only when sourceMode is 2,
                // and in other modes the loop just polls again. Exceptions from the predicate are
                // not caught here and reach the caller of poll.
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }

    public static final class ConditionalFilterSubscriber<T> extends AbstractTransformSubscriber<T, T> {
        public final ItemFilter2<? super T> predicate;

        public ConditionalFilterSubscriber(ConditionalSubscriber<? super T> actual, ItemFilter2<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // In a fused mode values are taken and filtered through poll()
            if (sourceMode != 0) {
                // The downstream's result is returned unchanged, so onNext requests again only
                // when it reports false.
                return downstream.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.matches(t);
            } catch (Throwable e) {
                fail(e);
                return true;
            }
            if (b) {
                // The item passed the filter, but the downstream's answer is still what gets
                // returned, so an item the downstream refuses makes onNext request a replacement.
                return downstream.tryOnNext(t);
            }
            return false;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() {
            ScopedComponent<T> qs = queueSubscription;
            ItemFilter2<? super T> predicate = this.predicate;

            for (;;) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.matches(v)) {
                    return v;
                }
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }
}
