/*
 * Adapts a Transform to the ThrowingConsumer interface. Each accepted value is passed to the
 * Transform, and its result is discarded.
 */
package com.rentevik.reachview3;

public final class ConsumerWrapper2 implements ThrowingConsumer {

    public final Transform action;

    @Override
    public final void accept(Object o) {
        action.apply(o);
    }

    public ConsumerWrapper2(Transform action) {
        this.action = action;
    }
}
