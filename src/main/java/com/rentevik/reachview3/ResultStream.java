package com.rentevik.reachview3;

/**
 * A stream of one result, under the name some reducers return without a type argument.
 */
public final class ResultStream extends xz2<Object> {
    public final io.reactivex.Observable<Object> source;

    public ResultStream(Object item) {
        this.source = io.reactivex.Observable.just(item);
    }

    public static ResultStream of(Object item) {
        return new ResultStream(item);
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(new ToRxObserver<Object>(observer));
    }
}
