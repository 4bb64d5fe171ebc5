package com.rentevik.reachview3;

public interface Subscribable2<T> {
    /**
     * Called once per subscriber with the emitter that values are pushed through.
     */
    void subscribe(ValueEmitter<T> emitter);
}
