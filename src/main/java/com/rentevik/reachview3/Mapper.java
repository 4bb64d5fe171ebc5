/*
 * Single-method function mapping an input of type T to a result of type R.
 */
package com.rentevik.reachview3;

public interface Mapper<T, R> {
    R apply(T input);
}
