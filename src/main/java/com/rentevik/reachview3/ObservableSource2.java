package com.rentevik.reachview3;

/**
 * Base of an operator: it serves its observers from one upstream source.
 */
public abstract class ObservableSource2<T, U> extends ActionResult<U> {
    public final ObservableSource<T> source;

    public ObservableSource2(ObservableSource<T> source) {
        this.source = source;
    }
}
