package com.rentevik.reachview3;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Hot stream that keeps its latest value: a new observer gets that value first, then what is
 * pushed in (b) afterwards. It is also a c03, so a stream can be fed into it with e(...).
 */
public class n53<T> extends xz2<T> implements c03<T> {
    public final BehaviorSubject<T> state;
    public final Subject<T> subject;

    public n53() {
        this.state = BehaviorSubject.create();
        this.subject = state.toSerialized();
    }

    public n53(T initialValue) {
        Equality.requireNonNull(initialValue, "defaultValue is null");
        this.state = BehaviorSubject.createDefault(initialValue);
        this.subject = state.toSerialized();
    }

    /**
     * A bus that starts with the given value.
     */
    public static <T> n53<T> P(T initialValue) {
        return new ActionBus<T>(initialValue);
    }

    public void b(T value) {
        Equality.requireNonNull(value, "value is null");
        subject.onNext(value);
    }

    public T getValue() {
        return state.getValue();
    }

    public boolean hasValue() {
        return state.hasValue();
    }

    @Override
    public void d(j03 disposable) {
        // The upstream handle is not kept: a bus never stops what feeds it.
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void a() {
        subject.onComplete();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(new ToRxObserver<T>(observer));
    }
}
