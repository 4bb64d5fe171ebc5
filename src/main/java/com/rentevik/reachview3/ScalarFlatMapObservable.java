/*
 * Applies the mapper to one stored value and subscribes the observer to the source it returns. If
 * the mapper throws, or its result fails the null check, the observer gets an empty subscription
 * and then the error. If the returned source is also a Callable, it is called directly instead of
 * subscribed: a null result completes the observer at once, and any other value is delivered
 * through a ScalarDisposable.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Callable;

public final class ScalarFlatMapObservable<T, R> extends ActionResult<R> {

    public final T value;
    public final Mapper<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ScalarFlatMapObservable(T value, Mapper<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {
        EmptySubscription es = EmptySubscription.INSTANCE;
        ObservableSource o;
        try {
            o = mapper.apply((T) this.value);
            Equality.requireNonNull(o, "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            s.onSubscribe(es);
            s.onError(e);
            return;
        }

        if (o instanceof Callable) {
            Object call;
            try {
                call = ((Callable) o).call();
            } catch (Throwable e) {
                CollectionUtils.throwIfFatal(e);
                s.onSubscribe(es);
                s.onError(e);
                return;
            }

            if (call == null) {
                s.onSubscribe(es);
                s.onComplete();
                return;
            }
            ScalarDisposable scalarDisposable = new ScalarDisposable(s, call);
            // onSubscribe comes before run so the observer holds its disposable before any value
            // arrives.
            s.onSubscribe(scalarDisposable);
            scalarDisposable.run();
        } else {
            o.subscribe(s);
        }
    }
}
