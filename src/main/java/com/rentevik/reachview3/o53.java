package com.rentevik.reachview3;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Hot stream that passes on what is pushed into it (b) to the observers subscribed at that
 * moment; nothing is replayed. It is also a c03, so a stream can be fed into it with e(...).
 */
public class o53<T> extends xz2<T> implements c03<T> {
    public final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public o53() {
    }

    public void b(T value) {
        Equality.requireNonNull(value, "value is null");
        subject.onNext(value);
    }

    @Override
    public void d(j03 disposable) {
        // The upstream handle is not kept: a relay never stops what feeds it.
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void a() {
        subject.onComplete();
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(new ToRxObserver<T>(observer));
    }
}
