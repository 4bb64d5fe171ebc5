package com.rentevik.reachview3;

/** Owns work deferred to later; its callback is told when the work may run. */
public class DeferredTaskOwner {
    public final DeferredCallback callback;

    public DeferredTaskOwner(DeferredCallback callback) {
        this.callback = callback;
    }
}
