/*
 * The present case of Optional2: isEmpty is always false, and toString shows the held value as
 * Option.Some(value).
 */
package com.rentevik.reachview3;

/**
 * An optional value that is present.
 */
public class Some<T> extends Optional2<T> {
    public Some(T value) {
        super(value);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String toString() {
        return "Option.Some(" + value + ")";
    }
}
