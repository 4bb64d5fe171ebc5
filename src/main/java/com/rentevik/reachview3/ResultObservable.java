/*
 * Adapts a stream of HttpResponse values into a stream of ErrorResult values that never terminates
 * with an error of its own making. Each response is wrapped as a success result. An upstream error
 * becomes one error result followed by completion. Subscription and completion pass straight
 * through to the downstream observer.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;

public final class ResultObservable<T> extends ActionResult<ErrorResult<T>> {
    public final ActionResult<HttpResponse<T>> upstream;

    public static class ResultObserver<R> implements Observer {
        public final Observer<? super ErrorResult<R>> downstream;

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(OnDismissListener disposable) {
            this.downstream.onSubscribe(disposable);
        }

        public ResultObserver(Observer<? super ErrorResult<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(Object obj) {
            HttpResponse response = (HttpResponse) obj;
            Observer<? super ErrorResult<R>> downstream = this.downstream;
            // A null response is rejected at once with NullPointerException, which reaches
            // upstream's onNext caller.
            if (response == null) {
                throw new NullPointerException("response == null");
            }
            downstream.onNext(new ErrorResult<R>(response, null));
        }

        @Override
        public void onError(Throwable error) {
            try {
                Observer<? super ErrorResult<R>> downstream = this.downstream;
                if (error == null) {
                    throw new NullPointerException("error == null");
                }
                // For example, a network IOException arrives downstream as
                // onNext(ErrorResult(null, IOException)) and then onComplete, not as onError.
                downstream.onNext(new ErrorResult<>(null, error));
            } catch (Throwable th) {
                try {
                    this.downstream.onError(th);
                } catch (Throwable th2) {
                    CollectionUtils.throwIfFatal(th2);
                    CollectionUtils.onUnhandledError(new CompositeException(th, th2));
                }
                return;
            }
            // Completion is signalled only after the error result was delivered successfully; the
            // catch branch returns before reaching this line.
            this.downstream.onComplete();
        }
    }

    public ResultObservable(ActionResult<HttpResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super ErrorResult<T>> observer) {
        this.upstream.subscribe(new ResultObserver<>(observer));
    }
}
