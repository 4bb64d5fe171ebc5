/*
 * Relays a source's items and completion unchanged, but turns an error into one last item. On
 * onError the fallback function maps the Throwable to a value, which is emitted and followed by
 * onComplete. The downstream receives the FallbackObserver itself as its disposable, so disposing
 * it reaches the upstream through onDismiss.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnObservable<T> extends ObservableSource2<T, T> {

    public final Mapper<? super Throwable, ? extends T> returnValueFunction;

    public OnErrorReturnObservable(ObservableSource<T> source,
                                   Mapper<? super Throwable, ? extends T> returnValueFunction) {
        super(source);
        this.returnValueFunction = returnValueFunction;
    }

    public void subscribeActual(Observer<? super T> observer) {
        FallbackObserver<T>  parent = new FallbackObserver<>(observer, this.returnValueFunction);
        this.source.subscribe((Observer)parent);
    }
    public static final class FallbackObserver<T> implements Observer<T>, OnDismissListener {
        public OnDismissListener upstreamDisposable;
        public  final Observer<? super T> downstream;
        public  final Mapper<? super Throwable, ? extends T> fallbackFunction;
        public FallbackObserver(Observer<? super T> observer,
                                Mapper<? super Throwable, ? extends T> fallbackFunction) {
            super();
            this.downstream = observer;
            this.fallbackFunction  = fallbackFunction;
        }

        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        public void onSubscribe(OnDismissListener d) {
            if (DisposableHelper.setOnce(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                this.downstream.onSubscribe((OnDismissListener)this);
            }
        }
        public void onDismiss() {
            this.upstreamDisposable.onDismiss();
        }

        /**
         * If the fallback function throws, the downstream gets a CompositeException that holds
         * both the source error and the function's error. If the function returns null, the
         * downstream gets a NullPointerException whose cause is the source error.
         */
        public void onError(Throwable e) {
            Object v;
            try {
                v = this.fallbackFunction.apply(e);
            } catch (Throwable fallbackError) {
                CollectionUtils.rethrowFatal(fallbackError);
                this.downstream.onError((Throwable) (new CompositeException(e, fallbackError)));
                return;
            }

            if (v == null) {
                NullPointerException npe = new NullPointerException("The supplied value is null");
                npe.initCause(e);
                this.downstream.onError((Throwable) npe);
            } else {
                this.downstream.onNext((T) v);
                this.downstream.onComplete();
            }
        }

        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
