/*
 * Connects the app's completion-only tasks to RxJava 2 in both directions.
 * subscribe(CompletionObserver) null-checks the observer and hands it to subscribeActual. The
 * CompletableObserver overload wraps an Rx observer so that Completable code can subscribe, and
 * FromRx wraps an Rx source so that it is served through subscribeActual. The Action-based
 * subscribe goes back through Completable.wrap, which calls the Rx overload.
 */
package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

/**
 * A task that yields no value, only completion or an error. A subclass says how one
 * CompletionObserver is served (subscribeActual); timer and subscribe run on RxJava's Completable.
 */
public abstract class CompletionSource implements io.reactivex.CompletableSource {

    public abstract void subscribeActual(CompletionObserver observer);

    public final void subscribe(CompletionObserver observer) {
        Equality.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    @Override
    public final void subscribe(final io.reactivex.CompletableObserver observer) {
        Equality.requireNonNull(observer, "observer is null");
        // Each signal is forwarded one-to-one to the Rx observer.
        subscribe(new CompletionObserver() {
            @Override
            public void onSubscribe(final Releasable disposable) {
                // The app handle is adapted so that disposing it from the Rx side calls release.
                observer.onSubscribe(new ActionResult.ListenerDisposable(disposable::release));
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    /**
     * Completes once the delay has passed on the scheduler.
     */
    public static CompletionSource timer(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        // Completable.timer completes on the given scheduler, so onComplete is delivered on that
        // scheduler's thread.
        return new FromRx(io.reactivex.Completable.timer(delay, unit, scheduler));
    }

    /**
     * Runs onComplete on completion; an error is reported as not handled.
     */
    public final ActionResult.Handle subscribe(Action onComplete) {
        return subscribe(onComplete, Actions.ERROR_CONSUMER);
    }

    public final ActionResult.Handle subscribe(Action onComplete, ThrowingConsumer<? super Throwable> onError) {
        Equality.requireNonNull(onComplete, "onComplete is null");
        Equality.requireNonNull(onError, "onError is null");
        // Both callbacks are null-checked before subscribing, and the Rx Disposable that comes
        // back is wrapped in a Handle for the caller.
        return new ActionResult.Handle(io.reactivex.Completable.wrap(this).subscribe(onComplete::run, onError::accept));
    }

    /**
     * A task served by an io.reactivex Completable.
     */
    public static final class FromRx extends nz2 {
        public final io.reactivex.CompletableSource source;

        public FromRx(io.reactivex.CompletableSource source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(final CompletionObserver observer) {
            source.subscribe(new io.reactivex.CompletableObserver() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    // Rx's dispose is offered to the app observer as the Releasable's release.
                    observer.onSubscribe(disposable::dispose);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            });
        }
    }
}
