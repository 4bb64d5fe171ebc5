/*
 * Adapts an RxJava ObservableSource to an xz2: the source is wrapped once when built, and each
 * subscriber reaches it through a ToRxObserver.
 */
package com.rentevik.reachview3;

/**
 * Passes on every item of the given stream.
 */
public final class d33<T> extends xz2<T> {
    public final io.reactivex.Observable<T> source;

    public d33(io.reactivex.ObservableSource<T> source) {
        this.source = io.reactivex.Observable.wrap(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ToRxObserver<T>(observer));
    }
}
