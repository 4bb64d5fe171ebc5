package com.rentevik.reachview3;

/**
 * Hot stream that keeps its latest value, under the names its callers use to push into it. As an
 * Observer it can also be subscribed to a stream.
 */
public class ActionBus<T> extends n53<T> implements Observer<T> {

    public ActionBus() {
    }

    public ActionBus(T initialValue) {
        super(initialValue);
    }

    public static <T> ActionBus<T> createDefault(T initialValue) {
        return new ActionBus<T>(initialValue);
    }

    public static <T> ActionBus<T> withValue(T initialValue) {
        return new ActionBus<T>(initialValue);
    }

    public void accept(T value) {
        b(value);
    }

    public void emit(T value) {
        b(value);
    }

    public void publish(T value) {
        b(value);
    }

    public void post(T value) {
        b(value);
    }

    public void send(T value) {
        b(value);
    }

    @Override
    public void onNext(T value) {
        b(value);
    }

    @Override
    public void onSubscribe(OnDismissListener disposable) {
        // The upstream handle is not kept: the bus never stops what feeds it.
    }

    @Override
    public void onComplete() {
        a();
    }

    /**
     * The latest value, or null while there is none.
     */
    public T get() {
        return getValue();
    }

    public T latest() {
        return getValue();
    }

    /**
     * The bus as a plain stream, without its push methods.
     */
    public xz2<T> asObservable() {
        return hide();
    }
}
