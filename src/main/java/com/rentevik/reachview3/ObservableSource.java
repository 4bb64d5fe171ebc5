package com.rentevik.reachview3;

/**
 * Anything an Observer can subscribe to.
 */
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
