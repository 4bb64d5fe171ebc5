package com.rentevik.reachview3;

/**
 * A present value, as the stores and device repositories build it. It is a Some, so checks for
 * either name match it.
 */
public final class LoadedValue<T> extends Some<T> {
    public LoadedValue(T value) {
        super(value);
    }
}
