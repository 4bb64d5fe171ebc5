/*
 * Subscriptions enter through toRx: Observable.wrap(this) gives an RxJava Observable, and each
 * subscription to it calls the io.reactivex subscribe overload. That overload wraps the RxJava
 * observer in FromRxObserver and passes it to the guarded subscribe, which runs subscribeActual.
 * The nested types carry cancellation between the two worlds: Handle keeps RxJava's Disposable and
 * stops it when the app dismisses it, and ListenerDisposable lets an RxJava observer stop a
 * subscription the app serves through an OnDismissListener. Each operator call builds a new RxJava
 * chain, so every subscription to its result subscribes this stream again.
 */
package com.rentevik.reachview3;

import io.reactivex.functions.Function3;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's push stream. A subclass only says how one Observer is served (subscribeActual); every
 * operator here runs on RxJava 2: the stream is seen as an io.reactivex.Observable (toRx), the
 * operator is applied, and the result is handed back as an xz2, which every stream type of the app
 * accepts.
 */
public abstract class ActionResult<T> implements ObservableSource<T>, io.reactivex.ObservableSource<T> {

    /**
     * Runs once per subscription and is reached only through the guarded subscribe below. The
     * OnDismissListener it hands to onSubscribe is what FromRxObserver turns into the Disposable
     * that RxJava operators use to stop it.
     */
    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        // A null observer fails with NullPointerException before subscribeActual runs.
        Equality.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribeActual passes through as it is, with its own
            // message and stack.
            throw e;
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown as they are. Any other failure
            // is first reported to RxJavaPlugins.onError, so it is recorded even though the caller
            // only sees the wrapper.
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // Under the reactive-streams contract subscribe may throw only NullPointerException,
            // so the real failure travels as the cause; code that catches this must read
            // getCause().
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void subscribe(io.reactivex.Observer<? super T> observer) {
        Equality.requireNonNull(observer, "observer is null");
        // This is the overload that toRx's wrapper reaches. Adapting the observer here means
        // subscribeActual only ever deals with the app's Observer type.
        subscribe(new FromRxObserver<T>(observer));
    }

    public final OnDismissListener subscribe() {
        // The shorter overloads fill the missing callbacks from Actions: items and completion are
        // ignored, and an error without its own handler goes to ERROR_CONSUMER, which reports it
        // as OnErrorNotImplementedException.
        return subscribe(Actions.EMPTY_CONSUMER, Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
    }

    public final OnDismissListener subscribe(ThrowingConsumer<? super T> onNext) {
        return subscribe(onNext, Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
    }

    public final OnDismissListener subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
    }

    public final OnDismissListener subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete, Actions.EMPTY_CONSUMER);
    }

    /**
     * The last consumer gets the returned handle when the subscription starts. The handle is also
     * a reactive-streams Subscription, so a consumer written for one (request(n)) may be passed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Handle subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, ThrowingConsumer onSubscribe) {
        // All four callbacks are checked before anything subscribes, so a null one throws without
        // starting the source.
        Equality.requireNonNull(onNext, "onNext is null");
        Equality.requireNonNull(onError, "onError is null");
        Equality.requireNonNull(onComplete, "onComplete is null");
        Equality.requireNonNull(onSubscribe, "onSubscribe is null");
        // The handle exists before the RxJava subscription does, so onSubscribe can hand it out
        // and the caller can dismiss it from inside that callback.
        final Handle handle = new Handle();
        final ThrowingConsumer subscribeHook = onSubscribe;
        // RxJava runs the last lambda when the source signals onSubscribe and hands it the same
        // LambdaObserver that subscribe returns. Storing it before calling subscribeHook lets a
        // dismissal made inside the hook reach the upstream.
        io.reactivex.disposables.Disposable upstream = toRx().subscribe(onNext::accept, onError::accept, onComplete::run, d -> {
            handle.set(d);
            subscribeHook.accept(handle);
        });
        // Normally the hook above has stored it already; a handle disposed meanwhile stays so.
        handle.compareAndSet(null, upstream);
        return handle;
    }

    public final Handle subscribeBy(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, ThrowingConsumer<?> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }

    public final <O extends Observer<? super T>> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }

    /**
     * This stream as an io.reactivex.Observable. Each subscription to it subscribes this stream.
     */
    public final io.reactivex.Observable<T> toRx() {
        // Observable.wrap gets a source that is not already an Observable and wraps it as a plain
        // source. Every subscription to the result calls subscribe(io.reactivex.Observer) above.
        return io.reactivex.Observable.wrap(this);
    }

    // Sources

    public static <T> xz2<T> just(T item) {
        // Emits the one item to each subscriber, then completes. RxJava's just rejects a null item
        // with NullPointerException when the stream is built.
        return xz2.wrap(io.reactivex.Observable.just(item));
    }

    /**
     * x, of and single are only other names for just, as from(Callable) is for fromCallable.
     */
    public static <T> xz2<T> x(T item) {
        return just(item);
    }

    public static <T> xz2<T> of(T item) {
        return just(item);
    }

    public static <T> xz2<T> single(T item) {
        return just(item);
    }

    public static <T> xz2<T> fromCallable(Callable<? extends T> supplier) {
        // The supplier runs anew for each subscriber, at subscription time. A thrown exception
        // becomes onError, and a null result becomes a NullPointerException error.
        return xz2.wrap(io.reactivex.Observable.<T>fromCallable(supplier));
    }

    public static <T> xz2<T> from(Callable<? extends T> supplier) {
        return fromCallable(supplier);
    }

    /**
     * A stream whose items the source emits to each subscriber.
     */
    public static <T> xz2<T> from(io.reactivex.ObservableOnSubscribe<T> source) {
        // Observable.create calls source.subscribe with a fresh emitter for each subscriber; the
        // emitter drops anything sent after the subscriber disposes.
        return xz2.wrap(io.reactivex.Observable.create(source));
    }

    public static <T> xz2<T> fromIterable(Iterable<? extends T> items) {
        // Items come in the iterable's order on the subscribing thread, then the stream completes;
        // an empty iterable completes at once.
        return xz2.wrap(io.reactivex.Observable.<T>fromIterable(items));
    }

    public static <T> xz2<T> empty() {
        return xz2.wrap(io.reactivex.Observable.<T>empty());
    }

    public static <T> xz2<T> error(Throwable error) {
        return xz2.wrap(io.reactivex.Observable.<T>error(error));
    }

    public static xz2<Long> interval(long initialDelay, long period, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        // Emits 0, 1, 2 and so on on the scheduler, the first after initialDelay and each next one
        // a period later. For example, initialDelay 0 and period 1 s give 0 at once and 1 a second
        // after.
        return xz2.wrap(io.reactivex.Observable.interval(initialDelay, period, unit, scheduler));
    }

    public static xz2<Long> interval(long period, TimeUnit unit) {
        // Without a scheduler RxJava uses its computation scheduler, and the first tick comes
        // after one full period.
        return xz2.wrap(io.reactivex.Observable.interval(period, unit));
    }

    public static xz2<Long> timer(long delay, TimeUnit unit) {
        // Emits 0L once after the delay, then completes.
        return xz2.wrap(io.reactivex.Observable.timer(delay, unit));
    }

    public static xz2<Long> timer(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return xz2.wrap(io.reactivex.Observable.timer(delay, unit, scheduler));
    }

    // Combining

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> xz2<T> merge(Iterable sources) {
        // Each element must be an io.reactivex.ObservableSource, which every ActionResult is. The
        // cast is unchecked, so an element of another type fails only when merge iterates the
        // sources.
        return xz2.wrap(io.reactivex.Observable.<T>merge((Iterable<io.reactivex.ObservableSource<T>>) sources));
    }

    @SuppressWarnings("rawtypes")
    public static <T> xz2<T> A(Iterable sources) {
        return merge(sources);
    }

    public static <T> xz2<T> merge(io.reactivex.ObservableSource<? extends T> source1, io.reactivex.ObservableSource<? extends T> source2) {
        // Items from both sources interleave as they arrive. The result completes only after both
        // have completed, and the first error from either ends it.
        return xz2.wrap(io.reactivex.Observable.<T>merge(source1, source2));
    }

    public static <T> xz2<T> merge(io.reactivex.ObservableSource<? extends T> source1, io.reactivex.ObservableSource<? extends T> source2, io.reactivex.ObservableSource<? extends T> source3) {
        return xz2.wrap(io.reactivex.Observable.<T>merge(source1, source2, source3));
    }

    @SuppressWarnings("rawtypes")
    public static <T> xz2<T> mergeAll(Iterable sources) {
        return merge(sources);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> xz2<T> concat(Iterable sources) {
        // Sources are subscribed one after another, each only after the previous one completes, so
        // a source that never completes keeps every later one from starting.
        return xz2.wrap(io.reactivex.Observable.<T>concat((Iterable<io.reactivex.ObservableSource<T>>) sources));
    }

    public static <T> xz2<T> concat(io.reactivex.ObservableSource<? extends T> source1, io.reactivex.ObservableSource<? extends T> source2) {
        return xz2.wrap(io.reactivex.Observable.<T>concat(source1, source2));
    }

    @SuppressWarnings("rawtypes")
    public static <T> xz2<T> concatAll(Iterable sources) {
        return concat(sources);
    }

    public static <T1, T2, R> xz2<R> combineLatest(io.reactivex.ObservableSource<? extends T1> source1, io.reactivex.ObservableSource<? extends T2> source2,
                                                   TwoArgFunction<? super T1, ? super T2, ? extends R> combiner) {
        // Nothing is emitted until both sources have emitted once. After that, each item from
        // either source is combined with the latest item of the other: a=1, then b=10, then a=2
        // gives combiner(1,10), then combiner(2,10).
        return xz2.wrap(io.reactivex.Observable.<T1, T2, R>combineLatest(source1, source2, combiner::apply));
    }

    public static <T1, T2, T3, R> xz2<R> combineLatest(io.reactivex.ObservableSource<? extends T1> source1, io.reactivex.ObservableSource<? extends T2> source2,
                                                       io.reactivex.ObservableSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return xz2.wrap(io.reactivex.Observable.<T1, T2, T3, R>combineLatest(source1, source2, source3, combiner));
    }

    // Operators

    public final <R> xz2<R> map(Mapper<? super T, ? extends R> mapper) {
        // mapper::apply adapts the app's Mapper to RxJava's Function. A null result from the
        // mapper ends the stream with NullPointerException.
        Equality.requireNonNull(mapper, "mapper is null");
        return xz2.wrap(toRx().map(mapper::apply));
    }

    public final xz2<T> filter(ItemFilter2<? super T> predicate) {
        Equality.requireNonNull(predicate, "predicate is null");
        // Items for which matches returns false are dropped. An exception thrown by matches ends
        // the stream with that error.
        return xz2.wrap(toRx().filter(predicate::matches));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> xz2<R> flatMap(Mapper<? super T, ? extends io.reactivex.ObservableSource<? extends R>> mapper) {
        Equality.requireNonNull(mapper, "mapper is null");
        // Each item's inner source is subscribed at once and their items interleave. The raw cast
        // lets the wildcard result type pass as RxJava's source.
        return xz2.wrap(toRx().flatMap(item -> (io.reactivex.ObservableSource) mapper.apply(item)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> xz2<R> flatMap(Mapper<? super T, ? extends io.reactivex.ObservableSource<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        Equality.requireNonNull(mapper, "mapper is null");
        // maxConcurrency caps how many inner sources run at once and must be positive; with 1,
        // they run one after another. With delayErrors true, an error is held back until every
        // source has ended.
        return xz2.wrap(toRx().flatMap(item -> (io.reactivex.ObservableSource) mapper.apply(item), delayErrors, maxConcurrency));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> xz2<R> switchMap(Mapper<? super T, ? extends io.reactivex.ObservableSource<? extends R>> mapper) {
        Equality.requireNonNull(mapper, "mapper is null");
        // A new item disposes the previous item's inner source, so only results for the latest
        // item come through.
        return xz2.wrap(toRx().switchMap(item -> (io.reactivex.ObservableSource) mapper.apply(item)));
    }

    /**
     * Applies an io.reactivex transformer to this stream.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> xz2<R> compose(io.reactivex.ObservableTransformer<? super T, ? extends R> transformer) {
        // The raw cast accepts a transformer typed for a supertype of T. The transformer gets the
        // RxJava view of this stream.
        return xz2.wrap(((io.reactivex.ObservableTransformer) transformer).apply(toRx()));
    }

    /**
     * On an error, the handler gets the stream of errors; the source is subscribed again each time
     * the handler's stream emits.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final xz2<T> retryWhen(Mapper<? super xz2<Throwable>, ? extends io.reactivex.ObservableSource<?>> handler) {
        // The handler runs once per subscription and gets the errors wrapped as xz2. If its stream
        // completes or fails, the result completes or fails too, and no retry happens.
        return xz2.wrap(toRx().retryWhen(errors -> (io.reactivex.ObservableSource) handler.apply(xz2.wrap(errors))));
    }

    public final xz2<T> observeOn(io.reactivex.Scheduler scheduler) {
        // Signals from this point downstream are delivered on the scheduler's thread; work
        // upstream stays where it was.
        return xz2.wrap(toRx().observeOn(scheduler));
    }

    public final xz2<T> observeWith(io.reactivex.Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final xz2<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        // The subscription, and with it subscribeActual, runs on the scheduler's thread. When a
        // chain has several subscribeOn calls, the one nearest the source decides.
        return xz2.wrap(toRx().subscribeOn(scheduler));
    }

    /**
     * Passes the first item, then drops items for the given window (throttleFirst).
     */
    public final xz2<T> throttle(long window, TimeUnit unit) {
        // With a 500 ms window and items at 0, 200 and 600 ms, the items at 0 and 600 pass, and
        // the one at 600 opens a new window.
        return xz2.wrap(toRx().throttleFirst(window, unit));
    }

    public final xz2<T> throttle(long window, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return xz2.wrap(toRx().throttleFirst(window, unit, scheduler));
    }

    public final xz2<T> debounce(long timeout, TimeUnit unit) {
        // An item is emitted only after timeout passes with no newer item. With 300 ms and items
        // at 0, 100 and 500 ms, the item at 100 is emitted at 400 and the item at 500 at 800.
        return xz2.wrap(toRx().debounce(timeout, unit));
    }

    public final xz2<T> debounce(long timeout, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return xz2.wrap(toRx().debounce(timeout, unit, scheduler));
    }

    public final xz2<T> take(long count) {
        // A count of zero completes at once, and a negative count throws IllegalArgumentException
        // when the operator is built. After count items the source is disposed.
        return xz2.wrap(toRx().take(count));
    }

    /**
     * Passes on the first item only, then completes.
     */
    public final xz2<T> first() {
        return take(1);
    }

    public final xz2<T> skip(long count) {
        // A count of zero or less passes every item.
        return xz2.wrap(toRx().skip(count));
    }

    public final xz2<T> distinct() {
        // Every distinct item is kept in a set for as long as the subscription lasts and compared
        // by equals and hashCode, so the set grows with each new value.
        return xz2.wrap(toRx().distinct());
    }

    public final xz2<T> distinctUntilChanged() {
        // Only consecutive repeats are dropped, compared by equals: 1, 1, 2, 1 gives 1, 2, 1.
        return xz2.wrap(toRx().distinctUntilChanged());
    }

    public final <K> xz2<T> distinctUntilChanged(Mapper<? super T, K> keySelector) {
        // Items are compared by the key keySelector returns, but the item itself is emitted, not
        // the key.
        return xz2.wrap(toRx().distinctUntilChanged(keySelector::apply));
    }

    /** Drops an item the comparer finds the same as the one before it (comparer(new, old)). */
    public final xz2<T> distinctUntilChanged(TwoArgPredicate<? super T, ? super T> comparer) {
        // RxJava calls its comparer with (previous, current), so the lambda swaps the arguments.
        return xz2.wrap(toRx().distinctUntilChanged((T previous, T next) -> comparer.test(next, previous)));
    }

    public final xz2<T> doOnEach(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        // onAfterTerminate runs after the downstream has received onError or onComplete. None of
        // the four callbacks runs when the subscription is only disposed.
        return xz2.wrap(toRx().doOnNext(onNext::accept).doOnError(onError::accept).doOnComplete(onComplete::run)
                .doAfterTerminate(onAfterTerminate::run));
    }

    public final xz2<T> doOnNext(ThrowingConsumer<? super T> onNext) {
        return xz2.wrap(toRx().doOnNext(onNext::accept));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final xz2<T> doOnSubscribe(ThrowingConsumer onSubscribe) {
        final ThrowingConsumer hook = onSubscribe;
        // The hook gets a fresh Handle around the upstream Disposable, so dismissing it inside the
        // hook stops the subscription.
        return xz2.wrap(toRx().doOnSubscribe(upstream -> hook.accept(new Handle(upstream))));
    }

    public final xz2<T> doFinally(Action onFinally) {
        // Runs once, after termination or after the downstream disposes, whichever comes first.
        return xz2.wrap(toRx().doFinally(onFinally::run));
    }

    public final xz2<T> onErrorReturn(Mapper<? super Throwable, ? extends T> valueSupplier) {
        // An error is replaced by the supplier's value as a last item, and then the stream
        // completes.
        return xz2.wrap(toRx().onErrorReturn(valueSupplier::apply));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final xz2<T> onErrorResumeNext(Mapper<? super Throwable, ? extends io.reactivex.ObservableSource<? extends T>> resumeFunction) {
        // On an error the stream continues with the source resumeFunction returns for that error;
        // this stream is not subscribed again.
        return xz2.wrap(toRx().onErrorResumeNext(error -> (io.reactivex.ObservableSource) resumeFunction.apply(error)));
    }

    public final xz2<T> sample(long period, TimeUnit unit) {
        // At the end of each period the latest item seen in it is emitted. A period with no new
        // item emits nothing, and an item still pending when the stream completes is dropped.
        return xz2.wrap(toRx().sample(period, unit));
    }

    public final xz2<T> startWith(T item) {
        // The item goes to each subscriber before anything from this stream.
        return xz2.wrap(toRx().startWith(item));
    }

    public final xz2<T> hide() {
        return xz2.wrap(toRx().hide());
    }

    public final T blockingFirst() {
        // Blocks the calling thread until the first item arrives. An empty stream throws
        // NoSuchElementException, and an error is rethrown, with checked ones wrapped in
        // RuntimeException.
        return toRx().blockingFirst();
    }

    /**
     * Waits for the first item and returns it, or null when the stream ends without one.
     */
    public final T blockingGet() {
        // Unlike blockingFirst, an empty stream gives null instead of throwing; errors are still
        // rethrown.
        return toRx().firstElement().blockingGet();
    }

    /**
     * Waits at most the given time for the first item and returns it, or null when none came.
     */
    public final T awaitResult(long timeout, TimeUnit unit) {
        // take(timeout, unit) completes the stream when the time runs out, so firstElement ends
        // empty. With a 2 s timeout and the first item at 3 s, the result is null after 2 s.
        return toRx().take(timeout, unit).firstElement().blockingGet();
    }

    /**
     * Handle of a running subscription. Stopping it (onDismiss, f, dispose or cancel) disposes the
     * RxJava subscription underneath.
     */
    public static final class Handle extends AtomicReference<io.reactivex.disposables.Disposable>
            implements j03, Cancellable, org.reactivestreams.Subscription {

        public Handle() {
        }

        public Handle(io.reactivex.disposables.Disposable upstream) {
            super(upstream);
        }

        public void dispose() {
            // DisposableHelper stores its shared disposed marker and disposes the Disposable held
            // before it, so a second call does nothing.
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            // True only once the disposed marker is stored; a handle still waiting for its
            // Disposable reports false.
            return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
        }

        @Override
        public void f() {
            // f, onDismiss and cancel all end in dispose, so any of the implemented interfaces can
            // stop the subscription.
            dispose();
        }

        @Override
        public void onDismiss() {
            dispose();
        }

        @Override
        public void request(long n) {
            // Push streams have no demand to signal.
        }

        @Override
        public void cancel() {
            dispose();
        }
    }

    /**
     * Serves an io.reactivex.Observer from this stream: its handle becomes an OnDismissListener.
     */
    static final class FromRxObserver<T> implements Observer<T> {
        final io.reactivex.Observer<? super T> downstream;

        FromRxObserver(io.reactivex.Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final OnDismissListener disposable) {
            // The app's dismissal handle is wrapped so the RxJava observer can dispose it, and
            // ListenerDisposable calls onDismiss at most once.
            downstream.onSubscribe(new ListenerDisposable(disposable));
        }

        @Override
        public void onNext(T value) {
            // Items, errors and completion are passed on unchanged and in order.
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    /**
     * Serves an Observer of this app from an io.reactivex source.
     */
    static final class ToRxObserver<T> implements io.reactivex.Observer<T> {
        final Observer<? super T> downstream;

        ToRxObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            // RxJava's Disposable reaches the app observer as a Handle, so onDismiss on it stops
            // the source.
            downstream.onSubscribe(new Handle(disposable));
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    /**
     * An OnDismissListener seen as an io.reactivex Disposable; it is dismissed at most once.
     */
    static final class ListenerDisposable extends AtomicBoolean implements io.reactivex.disposables.Disposable {
        final OnDismissListener listener;

        ListenerDisposable(OnDismissListener listener) {
            this.listener = listener;
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose through, even when two threads race, so
            // the listener is never dismissed twice.
            if (compareAndSet(false, true)) {
                listener.onDismiss();
            }
        }

        @Override
        public boolean isDisposed() {
            // True from the first dispose on; the listener itself is not asked.
            return get();
        }
    }
}
