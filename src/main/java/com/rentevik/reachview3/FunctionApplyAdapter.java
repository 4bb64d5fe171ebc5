/*
 * Adapts a Transform to the Mapper interface. apply passes its argument to the Transform's invoke
 * and returns that result unchanged.
 */
package com.rentevik.reachview3;

public final class FunctionApplyAdapter implements Mapper {
    public final Transform function;

    public FunctionApplyAdapter(Transform transform) {
        this.function = transform;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
