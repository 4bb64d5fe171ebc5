/*
 * Mapper that forwards each apply call to a wrapped Transform and returns its result unchanged.
 */
package com.rentevik.reachview3;

public final class FunctionMapper implements Mapper {
    public final Transform function;

    public FunctionMapper(Transform function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return function.apply(t);
    }
}
