/*
 * Adapts a Consumer1 to Consumer: accept calls apply and discards its return value.
 */
package com.rentevik.reachview3;

public final class FunctionConsumer2 implements Consumer {
    public final Consumer1 function;

    public FunctionConsumer2(Consumer1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        this.function.apply(o);
    }
}
