package com.rentevik.reachview3;

/**
 * Combines each item of the source with the latest item of other; items that arrive before other
 * has emitted are dropped.
 */
public final class LatestFromSource<T, U, R> extends xz2<R> {
    public final io.reactivex.Observable<R> source;

    public LatestFromSource(io.reactivex.ObservableSource<T> source, TwoArgFunction<? super T, ? super U, ? extends R> combiner, io.reactivex.ObservableSource<? extends U> other) {
        this.source = io.reactivex.Observable.wrap(source).withLatestFrom(other, (item, latest) -> combiner.apply(item, latest));
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new ToRxObserver<R>(observer));
    }
}
