/*
 * Lets a selector build an output stream from a per-subscription copy of the source. Each
 * subscription creates a fresh EventChannel2 and passes it to the selector. The downstream
 * observer is subscribed, through SelectorObserver, to the stream the selector returns, and only
 * then is the source subscribed with SelectorInnerObserver, which forwards every source signal
 * into that channel. SelectorObserver is itself the atomic slot that the inner observer receives
 * as upstreamRef. Disposing it or ending its stream therefore also acts on the source side.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class SelectorObservable<T, R> extends ObservableSource2<T, R> {
    public final Mapper<? super ActionResult<T>, ? extends ObservableSource<R>> selector;

    /**
     * Relays the selector output downstream; as an AtomicReference it also holds the source-side
     * disposable.
     */
    public static final class SelectorObserver<T, R> extends AtomicReference<OnDismissListener> implements Observer<R>, OnDismissListener {
        public final Observer<? super R> downstream;
        public OnDismissListener upstream;

        public SelectorObserver(Observer<? super R> observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            // The source side is disposed before downstream completes, so the source stops once
            // the selector output ends.
            DisposableHelper.dispose(this);
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(OnDismissListener disposable) {
            // The upstream is stored and this object is handed downstream as its disposable only
            // when validate accepts the pair.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onDismiss() {
            // Cancels both the selector output (upstream) and whatever disposable sits in this
            // object's own reference.
            this.upstream.onDismiss();
            DisposableHelper.dispose(this);
        }

        @Override
        public void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public void onError(Throwable th) {
            // As with completion, the source side is disposed before the error goes downstream.
            DisposableHelper.dispose(this);
            this.downstream.onError(th);
        }
    }

    /**
     * Feeds every source signal into the per-subscription channel that the selector's stream reads
     * from.
     */
    public static final class SelectorInnerObserver<T, R> implements Observer<T> {
        public final EventChannel2<T> subject;
        public final AtomicReference<OnDismissListener> upstreamRef;

        public SelectorInnerObserver(EventChannel2<T> eventChannel2, AtomicReference<OnDismissListener> atomicReference) {
            this.subject = eventChannel2;
            this.upstreamRef = atomicReference;
        }

        @Override
        public void onComplete() {
            this.subject.onComplete();
        }

        @Override
        public void onNext(T t) {
            this.subject.onNext(t);
        }

        @Override
        public void onSubscribe(OnDismissListener disposable) {
            // Passes the source's disposable, together with the SelectorObserver slot, to
            // DisposableHelper.o.
            DisposableHelper.o(this.upstreamRef, disposable);
        }

        @Override
        public void onError(Throwable th) {
            this.subject.onError(th);
        }
    }

    public SelectorObservable(ObservableSource<T> observableSource, Mapper<? super ActionResult<T>, ? extends ObservableSource<R>> mapper) {
        super(observableSource);
        this.selector = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // A new channel per subscription keeps separate subscribers from sharing source items.
        EventChannel2 subject = new EventChannel2<>();
        ObservableSource observableSource;
        try {
            Object apply = ((Mapper) this.selector).apply(subject);
            Equality.requireNonNull(apply, "The selector returned a null ObservableSource");
            observableSource = (ObservableSource) apply;
        } catch (Throwable th) {
            // On selector failure the source is never subscribed; the observer gets an empty
            // disposable and then the error.
            CollectionUtils.throwIfFatal(th);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        SelectorObserver<T, R> selectorObserver = new SelectorObserver<>(observer);
        // The selector output is subscribed before the source, so items the source emits at once
        // are not missed.
        observableSource.subscribe(selectorObserver);
        this.source.subscribe(new SelectorInnerObserver<>(subject, selectorObserver));
    }
}
