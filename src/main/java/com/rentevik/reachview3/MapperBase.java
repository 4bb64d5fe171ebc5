package com.rentevik.reachview3;

/**
 * A named value formatter: format applies its function.
 */
public abstract class MapperBase<T, R> {

    public abstract BaseFunction<T, R> getFunction();

    public final R format(T value) {
        return getFunction().invoke(value);
    }
}
