package com.rentevik.reachview3;

/**
 * A function of two arguments returning R.
 */
public interface TwoArgFunction<T1, T2, R> extends BiTransform<T1, T2, R> {

  // Implementers write the body either as apply or as invoke; each hands on to the other.
  default R apply(T1 t1, T2 t2) {
    return invoke(t1, t2);
  }

  @Override
  default R invoke(T1 t1, T2 t2) {
    return apply(t1, t2);
  }

}
