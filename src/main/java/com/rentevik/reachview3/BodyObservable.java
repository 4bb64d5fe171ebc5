/*
 * Subscribing wraps the downstream observer in a BodyObserver and subscribes that to the upstream
 * stream of responses. After a failed response, the terminated flag suppresses onComplete, and an
 * upstream onError goes to the global RxJavaPlugins handler instead.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The bodies of a stream of responses (Retrofit's BodyObservable): a successful response gives
 * its body, any other ends the stream with an error naming its code.
 */
public final class BodyObservable<T> extends ActionResult<T> {
    public final ActionResult<HttpResponse<T>> upstream;

    public BodyObservable(ActionResult<HttpResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new BodyObserver<T>(observer));
    }

    static final class BodyObserver<R> implements Observer<HttpResponse<R>> {
        final Observer<? super R> downstream;
        boolean terminated;

        BodyObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(OnDismissListener disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(HttpResponse<R> response) {
            if (response.isSuccessful()) {
                this.downstream.onNext(response.body);
                return;
            }
            // The flag is set before onError so that any signal arriving afterwards is not sent as
            // a second terminal event.
            this.terminated = true;
            // For example, a 404 response ends the stream with "HTTP 404".
            Throwable error = new IllegalStateException("HTTP " + response.code);
            try {
                this.downstream.onError(error);
            } catch (Throwable inner) {
                // Fatal errors are rethrown. Any other error is paired with the HTTP error and
                // reported globally, because the downstream can no longer receive it.
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(error, inner));
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!this.terminated) {
                this.downstream.onError(error);
            } else {
                // The stream has already ended with the HTTP error, so this error can only be
                // reported globally.
                RxJavaPlugins.onError(new AssertionError("This should never happen! Report as a bug with the full stacktrace.", error));
            }
        }

        @Override
        public void onComplete() {
            if (!this.terminated) {
                this.downstream.onComplete();
            }
        }
    }
}
