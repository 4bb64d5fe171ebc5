/*
 * Consumer that passes every accepted item straight to the invoke method of the wrapped Transform.
 */
package com.rentevik.reachview3;

public final class ForwardingConsumer implements ThrowingConsumer {
    public final Transform target;

    public ForwardingConsumer(Transform target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        this.target.invoke(o);
    }
}
