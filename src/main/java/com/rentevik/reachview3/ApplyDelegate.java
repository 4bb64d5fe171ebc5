/*
 * Adapts a one-argument function to the Mapper interface by passing each apply call on to the
 * wrapped function's invoke method.
 */
package com.rentevik.reachview3;

public final class ApplyDelegate implements Mapper {

    public final OneArgFunction function;

    public ApplyDelegate(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
