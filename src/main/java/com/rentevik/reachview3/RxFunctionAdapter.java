package com.rentevik.reachview3;

/**
 * A function value (xa3) as an Rx mapper.
 */
public final class RxFunctionAdapter<T, R> implements Mapper<T, R> {
    public final xa3<T, R> function;

    public RxFunctionAdapter(xa3<T, R> function) {
        this.function = function;
    }

    @Override
    public R apply(T input) {
        return function.p(input);
    }
}
