/*
 * Adapts an xa3 function to the o03 consumer shape: g hands each value to p and discards whatever
 * p returns.
 */
package com.rentevik.reachview3;

public final class ConsumerAdapter3 implements o03 {
    public final xa3 delegate;

    public ConsumerAdapter3(xa3 transform) {
        this.delegate = transform;
    }

    @Override
    public final void g(Object value) {
        this.delegate.p(value);
    }
}
