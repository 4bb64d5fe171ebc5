package com.rentevik.reachview3;

/**
 * Runs onSubscribe with the handle when an observer subscribes, and onDispose when it stops the
 * subscription.
 */
public final class DisposeHookStream<T> extends xz2<T> {
    public final io.reactivex.Observable<T> source;

    public DisposeHookStream(io.reactivex.ObservableSource<T> source, ThrowingConsumer<? super OnDismissListener> onSubscribe, Action onDispose) {
        this.source = io.reactivex.Observable.wrap(source).doOnSubscribe(upstream -> onSubscribe.accept(new Handle(upstream))).doOnDispose(onDispose::run);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ToRxObserver<T>(observer));
    }
}
