package com.rentevik.reachview3;

/**
 * Drops an item whose key equals, by the comparer, the key of the item before it.
 */
public final class DistinctUntilChangedSource<T, K> extends xz2<T> {
    public final io.reactivex.Observable<T> source;

    public DistinctUntilChangedSource(io.reactivex.ObservableSource<T> source, Mapper<? super T, K> keySelector, TwoArgPredicate<? super K, ? super K> comparer) {
        this.source = io.reactivex.Observable.wrap(source).distinctUntilChanged((a, b) -> comparer.test(keySelector.apply(a), keySelector.apply(b)));
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ToRxObserver<T>(observer));
    }
}
