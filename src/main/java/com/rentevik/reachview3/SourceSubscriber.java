/*
 * Turns a value source into a completion source: each subscriber gets a SourceObserver that drops
 * every value and forwards only completion or an error. The observer hands itself downstream in
 * onSubscribe, so releasing it releases the upstream subscription.
 */
package com.rentevik.reachview3;

public final class SourceSubscriber extends CompletionSource {
    public final ValueSource source;

    public SourceSubscriber(ValueSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver t) {
        this.source.subscribe(new SourceObserver(t));
    }

    // Ignores the values and reports only completion or failure.
    public static final class SourceObserver<T> implements ValueObserver<T>, Releasable {
        public final CompletionObserver downstream;
        /**
         * Set in onSubscribe before the downstream receives this observer, so a release made
         * through it reaches the source.
         */
        public Releasable upstream;

        public SourceObserver(CompletionObserver actual) {
            this.downstream = actual;
        }

        @Override
        public final void onNext(T t) {}

        @Override
        public final void onSubscribe(Releasable d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void release() {
            this.upstream.release();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
