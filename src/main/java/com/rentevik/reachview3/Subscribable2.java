/*
 * Single-method source that pushes its values into a supplied RxJava ObservableEmitter.
 */
package com.rentevik.reachview3;

import io.reactivex.ObservableEmitter;

public interface Subscribable2<T> {
    void subscribe(ObservableEmitter<T> emitter);
}
