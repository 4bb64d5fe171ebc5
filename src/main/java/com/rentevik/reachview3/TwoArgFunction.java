package com.rentevik.reachview3;

/**
 * A function of two arguments returning R.
 */
public interface TwoArgFunction<T1, T2, R> {

  R apply(T1 t1, T2 t2);

}
