package com.rentevik.reachview3;

/**
 * Base of the two cases of an optional value, NoneOption and Some.
 */
public abstract class Optional2<T> extends Loadable<T> {
    public Optional2(T value) {
        super(value);
    }
}
