/*
 * Adapts a call into a reactive type chosen by flags. It builds a sync or async source, optionally
 * wraps it to emit results or bodies, and optionally subscribes it on a scheduler. It then returns
 * it as a flowable, an optional wrapper, a single, a subscriber wrapper or the bare observable.
 */
package com.rentevik.reachview3;

import java.lang.reflect.Type;

public final class ResponseCallAdapter<R> implements CallAdapter<R, Object> {
    public final boolean isAsync;
    public final boolean isOptional;
    public final boolean isPublisher;
    public final boolean isSingle;
    public final boolean isSubscriber;
    public final Scheduler scheduler;
    public final boolean wrapBody;
    public final boolean wrapResult;
    public final Type responseType;

    public ResponseCallAdapter(Type type, Scheduler scheduler, boolean isAsync, boolean wrapResult, boolean wrapBody, boolean isPublisher, boolean isOptional, boolean isSingle, boolean isSubscriber) {

        this.responseType = type;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.wrapResult = wrapResult;
        this.wrapBody = wrapBody;
        this.isPublisher = isPublisher;
        this.isOptional = isOptional;
        this.isSingle = isSingle;
        this.isSubscriber = isSubscriber;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call2<R> call) {
        ActionResult observable;
        if (this.isAsync) {
            observable = new ResponseObservable<>(call);
        } else {
            observable = new SyncCallObservable<>(call);
        }
        // wrapResult takes precedence: when both it and wrapBody are set, only the result wrapper
        // is applied.
        if (this.wrapResult) {
            observable = new ResultObservable<>(observable);
        } else if (this.wrapBody) {
            observable = new BodyObservable<>(observable);
        }
        Scheduler scheduler2 = this.scheduler;
        if (scheduler2 != null) {
            observable = observable.subscribeOn(scheduler2);
        }
        // Output kinds are checked in a fixed order (publisher, optional, single, subscriber), so
        // the first set flag wins, and with none set the observable itself is returned. Example:
        // isOptional and isSingle both true give the optional wrapper.
        if (this.isPublisher) {
            SourcePublisher publisher = new SourcePublisher<>(observable);
            return new LatestBackpressureFlowable<>(publisher);
        } else if (this.isOptional) {
            return new OptionalWrapper<>(observable, null);
        } else if (this.isSingle) {
            return new SingleWrapper<>(observable);
        } else {
            return this.isSubscriber ? new SourceSubscriber(observable) : observable;
        }
    }
}
