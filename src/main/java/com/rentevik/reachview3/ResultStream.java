package com.rentevik.reachview3;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A stream of one result, under the name some reducers return without a type argument.
 */
public final class ResultStream extends Observable<Action2> {
    public final Observable<Action2> source;

    public ResultStream(Action2 item) {
        this.source = Observable.just(item);
    }

    public static ResultStream of(Action2 item) {
        return new ResultStream(item);
    }

    @Override
    protected void subscribeActual(Observer<? super Action2> observer) {
        source.subscribe(observer);
    }
}
