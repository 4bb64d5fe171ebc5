/*
 * An abstract push stream that adds short-named entry points over the operators it inherits from
 * BackpressuredStream and bridges two observer shapes, the app's Observer and c03. subscribeActual
 * wraps an Observer in ObserverToC03 and passes it to H, while H wraps a c03 in C03ToObserver and
 * passes it to subscribeActual. A subclass therefore overrides one of the two and the other
 * reaches it; with neither overridden, the pair would call each other without end. The static
 * factories build streams from io.reactivex sources through FromRx, and the combining ones run
 * RxJava's combineLatest and wrap its result the same way.
 */
package com.rentevik.reachview3;

import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;

/**
 * The push stream under its short name, with the short operator names its callers use. A subclass
 * serves a c03 in H; one that serves an Observer in subscribeActual works too, as each of the two
 * hands over to the other.
 */
public abstract class xz2<T> extends BackpressuredStream<T> {

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        H(new ObserverToC03<T>(observer));
    }

    public void H(c03<? super T> observer) {
        subscribeActual(new C03ToObserver<T>(observer));
    }

    /**
     * The given io.reactivex source as a stream of this app.
     */
    public static <T> xz2<T> wrap(io.reactivex.ObservableSource<T> source) {
        Equality.requireNonNull(source, "source is null");
        return new FromRx<T>(source);
    }

    // Sources and combining

    public static <T1, T2, R> xz2<R> h(io.reactivex.ObservableSource<? extends T1> source1, io.reactivex.ObservableSource<? extends T2> source2,
                                       TwoArgFunction<? super T1, ? super T2, ? extends R> combiner) {
        // Delegates to the inherited two-source combineLatest; h and g add only the short name.
        return combineLatest(source1, source2, combiner);
    }

    public static <T1, T2, T3, R> xz2<R> g(io.reactivex.ObservableSource<? extends T1> source1, io.reactivex.ObservableSource<? extends T2> source2,
                                           io.reactivex.ObservableSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return combineLatest(source1, source2, source3, combiner);
    }

    @SuppressWarnings("unchecked")
    public static <T1, T2, T3, T4, R> xz2<R> f(io.reactivex.ObservableSource<? extends T1> source1, io.reactivex.ObservableSource<? extends T2> source2,
                                               io.reactivex.ObservableSource<? extends T3> source3, io.reactivex.ObservableSource<? extends T4> source4,
                                               q03<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        Equality.requireNonNull(combiner, "combiner is null");
        // The null check runs before combiner::a is evaluated, where a null receiver would throw a
        // bare NullPointerException. The method reference adapts q03 to RxJava's four-argument
        // Function4, and the result is wrapped back through FromRx.
        return wrap(io.reactivex.Observable.<T1, T2, T3, T4, R>combineLatest(source1, source2, source3, source4, combiner::a));
    }

    /**
     * Combines the latest item of every source; the combiner gets them as one array, in source
     * order.
     */
    @SafeVarargs
    public static <T, R> xz2<R> i(Mapper<? super Object[], ? extends R> combiner, int bufferSize, io.reactivex.ObservableSource<? extends T>... sources) {
        Equality.requireNonNull(combiner, "combiner is null");
        // combiner::apply adapts the Mapper to RxJava's array combiner, and bufferSize is handed
        // unchanged to RxJava's combineLatest.
        return wrap(io.reactivex.Observable.<T, R>combineLatest(combiner::apply, bufferSize, sources));
    }

    // Operators

    public final xz2<T> B(io.reactivex.Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final xz2<T> I(io.reactivex.Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final <R> xz2<R> y(Mapper<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    public final xz2<T> q(ItemFilter2<? super T> predicate) {
        return filter(predicate);
    }

    /**
     * Drops an item whose key (from the mapper) equals the key of the item before it.
     */
    public final <K> xz2<T> o(Mapper<? super T, K> keySelector) {
        return distinctUntilChanged(keySelector);
    }

    public final xz2<T> p(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        return doOnEach(onNext, onError, onComplete, onAfterTerminate);
    }

    public final xz2<T> k(long timeout, TimeUnit unit) {
        return debounce(timeout, unit);
    }

    public final xz2<T> l(long timeout, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return debounce(timeout, unit, scheduler);
    }

    public final xz2<T> L(long window, TimeUnit unit) {
        return throttle(window, unit);
    }

    public final xz2<T> D(long count) {
        return skip(count);
    }

    /**
     * The raw ThrowingConsumer takes whatever onSubscribe receives; the returned j03 is what the
     * inherited subscribe gives back.
     */
    @SuppressWarnings("rawtypes")
    public final j03 G(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, ThrowingConsumer onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }

    /**
     * Unlike H, which calls subscribeActual directly, e rejects a null c03 and then enters through
     * the inherited subscribe.
     */
    public final void e(c03<? super T> observer) {
        Equality.requireNonNull(observer, "observer is null");
        subscribe(new C03ToObserver<T>(observer));
    }

    /**
     * A stream served by an io.reactivex source.
     */
    public static final class FromRx<T> extends xz2<T> {
        /**
         * Each call of subscribeActual subscribes to this one source again, so every subscriber
         * gets its own subscription to it.
         */
        public final io.reactivex.ObservableSource<T> source;

        public FromRx(io.reactivex.ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(Observer<? super T> observer) {
            // ToRxObserver adapts the app's Observer to the RxJava observer the source accepts, so
            // the source's signals reach observer.
            source.subscribe(new ToRxObserver<T>(observer));
        }
    }

    /**
     * Forwards c03's d, b, onError and a to the Observer's onSubscribe, onNext, onError and
     * onComplete, one to one.
     */
    static final class ObserverToC03<T> implements c03<T> {
        final Observer<? super T> downstream;

        ObserverToC03(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void d(j03 disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void b(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void a() {
            downstream.onComplete();
        }
    }

    /**
     * The reverse of ObserverToC03: Observer calls are forwarded to the c03 under its short names.
     */
    static final class C03ToObserver<T> implements Observer<T> {
        final c03<? super T> downstream;

        C03ToObserver(c03<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final OnDismissListener disposable) {
            // A disposable that already is a j03 passes through as it is. Any other disposable is
            // wrapped, so that the c03 side calling f on the wrapper reaches the upstream's
            // onDismiss.
            downstream.d(disposable instanceof j03 ? (j03) disposable : new j03() {
                @Override
                public void f() {
                    disposable.onDismiss();
                }
            });
        }

        @Override
        public void onNext(T value) {
            downstream.b(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.a();
        }
    }
}
