package com.rentevik.reachview3;

/**
 * Push-style source: values are delivered to the observer passed to subscribe.
 */
public interface ValueSource<T> {
    void subscribe(ValueObserver<? super T> observer);
}
