package com.rentevik.reachview3;

/**
 * Passes each accepted value to the wrapped function.
 */
public final class SubscriberForwarder implements ThrowingConsumer {
    /**
     * This is set once in the constructor, and every accepted value goes to this same target.
     */
    public final Transform upstream;

    public SubscriberForwarder(Transform target) {
        this.upstream = target;
    }

    @Override
    public final void accept(Object value) {
        this.upstream.apply(value);
    }
}
