/*
 * Adapts a Transform to the Mapper interface. Each applied value is forwarded to the Transform,
 * and its result is returned unchanged.
 */
package com.rentevik.reachview3;

public final class FunctionWrapper3 implements Mapper {

    public final Transform function;

    @Override
    public final Object apply(Object then) {
        return this.function.apply(then);
    }

    public FunctionWrapper3(Transform function) {
        this.function = function;
    }
}
