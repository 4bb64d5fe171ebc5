/*
 * Wraps an upstream source so that each subscriber receives only the items its predicate accepts.
 * subscribeActual wraps the observer in a FilteringSubscriber. In normal mode, onNext tests each
 * item and forwards the matches. In fused mode, onNext only signals, and the downstream drains the
 * upstream queue through poll, which drops rejected items itself.
 */
package com.rentevik.reachview3;

public final class FilteringObservable<T> extends ObservableSource2<T, T> {

    public final ItemFilter2<? super T> predicate;

    public FilteringObservable(ObservableSource<T> source, ItemFilter2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilteringSubscriber<>(observer, predicate));
    }

    public static final class FilteringSubscriber<T> extends BasicFuseableObserver<T, T> {

        public final ItemFilter2<? super T> predicate;

        public FilteringSubscriber(Observer<? super T> downstream, ItemFilter2<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // With sourceMode 0, items are pushed one by one and tested here.
            if (sourceMode == 0) {
                boolean filterMatched;
                try {
                    filterMatched = predicate.matches(t);
                } catch (Throwable error) {
                    // A throwing predicate ends the stream through fail, and the item is not
                    // forwarded.
                    fail(error);
                    return;
                }
                if (filterMatched) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode items are pulled through poll(), so only a signal is forwarded.
                downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() {
            T value;
            boolean requestMore;

            // Skip queued items that do not pass the predicate.
            do {
                value = queue.poll();
                if (value != null) {
                    // The loop repeats while the polled item is rejected, and stops on a match or
                    // on null from an empty queue. For example, with queue [a, b] where a fails,
                    // it returns b; with [a] alone it returns null. Unlike onNext, a predicate
                    // exception here propagates to the caller of poll.
                    requestMore = !predicate.matches(value);
                } else {
                    requestMore = false;
                }
            } while (requestMore);

            return value;
        }
    }

}
