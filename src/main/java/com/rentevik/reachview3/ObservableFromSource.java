package com.rentevik.reachview3;

/**
 * A stream (Realm's flowable results) handed on as an observable: each observer subscribes to the
 * source itself.
 */
public final class ObservableFromSource<T> extends xz2<T> {
    public final qz2<T> source;

    public ObservableFromSource(qz2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
