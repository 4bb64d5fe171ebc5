/*
 * Consumer that runs a Transform on each accepted value and discards whatever the Transform
 * returns.
 */
package com.rentevik.reachview3;

public final class ConsumerFunctionAdapter implements ThrowingConsumer {
    public final Transform function;

    public ConsumerFunctionAdapter(Transform function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        function.apply(t);
    }
}
