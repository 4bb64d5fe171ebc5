package com.rentevik.reachview3;

/**
 * For each observer, hands the source to the handler, which waits for the source's result, and
 * emits what the handler returns (nothing if it returns null), then completes.
 */
public final class RepeatingSource<T> extends xz2<Object> {
    public final ActionResult<T> source;
    public final Mapper<? super ActionResult<T>, ?> handler;

    public RepeatingSource(ActionResult<T> source, Mapper<? super ActionResult<T>, ?> handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.Maybe.fromCallable(() -> handler.apply(source)).toObservable()
                .subscribe(new ToRxObserver<Object>(observer));
    }
}
