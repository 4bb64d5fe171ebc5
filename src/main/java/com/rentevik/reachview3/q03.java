package com.rentevik.reachview3;

/**
 * Combines four values into one result.
 */
public interface q03<T1, T2, T3, T4, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4);
}
