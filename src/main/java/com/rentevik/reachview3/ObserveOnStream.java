package com.rentevik.reachview3;

/**
 * Delivers the items of the given stream (or publisher) on the scheduler, buffering up to
 * bufferSize of them.
 */
public final class ObserveOnStream<T> extends xz2<T> {
    public final io.reactivex.Observable<T> source;

    public ObserveOnStream(io.reactivex.ObservableSource<T> source, io.reactivex.Scheduler scheduler, boolean delayError, int bufferSize) {
        this.source = io.reactivex.Observable.wrap(source).observeOn(scheduler, delayError, bufferSize);
    }

    public ObserveOnStream(org.reactivestreams.Publisher<T> source, io.reactivex.Scheduler scheduler, boolean delayError, int bufferSize) {
        this.source = io.reactivex.Flowable.fromPublisher(source).toObservable().observeOn(scheduler, delayError, bufferSize);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ToRxObserver<T>(observer));
    }
}
