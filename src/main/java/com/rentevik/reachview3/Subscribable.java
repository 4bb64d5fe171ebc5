package com.rentevik.reachview3;

/**
 * The implementation pushes its values into the given emitter.
 */
public interface Subscribable<T> {
    void subscribe(ValueEmitter<T> emitter);
}
