package com.rentevik.reachview3;

/**
 * Hot stream of events: every value pushed in (under any of the names its callers use) goes to
 * the observers subscribed at that moment. As an Observer it can also be subscribed to a stream.
 */
public class EventChannel2<T> extends o53<T> implements Observer<T> {

    public EventChannel2() {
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
        // The upstream handle is not kept: the channel never stops what feeds it.
    }

    @Override
    public void onComplete() {
        a();
    }
}
