/*
 * Adapts a Kotlin Function2 to TwoArgFunction. apply passes its two arguments to the delegate's
 * invoke in the same order and returns the result unchanged.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements TwoArgFunction {
    public final Function2 delegate;

    public BiFunctionAdapter(Function2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.delegate.invoke(first, second);
    }
}
