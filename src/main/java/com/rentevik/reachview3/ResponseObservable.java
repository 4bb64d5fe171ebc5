/*
 * Adapts a Call2 into an observable that emits the single HttpResponse and then completes, or
 * reports the call's failure as an error. Each subscription runs its own copy of the call.
 * Disposing that subscription cancels the copy.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.CompositeException;

public final class ResponseObservable<T> extends ActionResult<HttpResponse<T>> {
    public final Call2<T> source;

    public ResponseObservable(Call2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super HttpResponse<T>> downstreamObserver) {
        // Because the call is duplicated here, the source is never enqueued itself and every
        // subscriber gets its own request.
        Call2<T> call = this.source.duplicate();
        ResponseObserver<T> observer = new ResponseObserver<>(call, downstreamObserver);
        // onSubscribe runs before enqueue so the downstream can dispose first; if it does, the
        // call is never started.
        downstreamObserver.onSubscribe(observer);
        if (observer.disposed) return;
        call.enqueue(observer);
    }

    public static final class ResponseObserver<T> implements BaseResult, ResponseCallback<T> {

        public volatile boolean disposed;
        public boolean completed = false;
        public final Call2<?> upstream;
        public final Observer<? super HttpResponse<T>> downstream;

        public ResponseObserver(Call2<?> call, Observer<? super HttpResponse<T>> observer) {
            this.upstream = call;
            this.downstream = observer;
        }

        @Override
        public void onResponse(Call2<T> call, HttpResponse<T> response) {
            if (disposed) return;

            try {
                downstream.onNext(response);

                if (disposed) {
                    return;
                }

                // completed is set before onComplete. That way an exception thrown by onComplete
                // is reported globally instead of sending onError after a terminal signal.
                completed = true;
                downstream.onComplete();
            } catch (Throwable t) {
                CollectionUtils.throwIfFatal(t);

                // An exception from onNext arrives with completed still false, so it goes to
                // onError unless the subscription is disposed. If onError itself throws, both
                // exceptions are combined and reported.
                if (completed) {
                    CollectionUtils.reportError(t);
                } else if (!disposed) {
                    try {
                        downstream.onError(t);
                    } catch (Throwable inner) {
                        CollectionUtils.throwIfFatal(inner);
                        CollectionUtils.reportError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call2<T> call, Throwable throwable) {
            // Cancellation comes from onDismiss, so its failure is dropped instead of being sent
            // to a disposed downstream.
            if (call.isCanceled()) {
                return;
            }

            try {
                downstream.onError(throwable);
            } catch (Throwable inner) {
                CollectionUtils.throwIfFatal(inner);
                CollectionUtils.reportError(new CompositeException(throwable, inner));
            }
        }

        @Override
        public void onDismiss() {
            disposed = true;
            upstream.cancel();
        }
    }
}
