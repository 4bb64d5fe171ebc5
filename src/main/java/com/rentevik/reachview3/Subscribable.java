package com.rentevik.reachview3;

import io.reactivex.ObservableEmitter;

/**
 * The implementation pushes its values into the given emitter.
 */
public interface Subscribable<T> {
    void subscribe(ObservableEmitter<T> emitter);
}
