/*
 * Adapts an ActionResult source to a Subscriber-based stream. Each subscription wraps the
 * subscriber in a PublisherSubscriber, which forwards items, completion and errors unchanged and
 * passes itself downstream as the subscription, so cancel disposes the source.
 */
package com.rentevik.reachview3;

public final class SourcePublisher<T> extends Observable<T> {
    public final ActionResult<T> source;

    public SourcePublisher(ActionResult<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Observer<T> bodySubscriber = new PublisherSubscriber<>(s);
        source.subscribe(bodySubscriber);
    }

    public static final class PublisherSubscriber<T> implements Observer<T>, Subscription {
        public Disposable upstream;
        public final Subscriber<? super T> downstream;
        public PublisherSubscriber(Subscriber<? super T> downstream){
            this.downstream = downstream;

        }

        @Override
        public void onSubscribe(Disposable disposable) {
            upstream = disposable;
            // upstream is stored before downstream sees the subscription, so a cancel made inside
            // downstream.onSubscribe has something to dispose.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T val) {
            downstream.onNext(val);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void request(long l) {
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }
    }
}
