package com.rentevik.reachview3;

/**
 * One-argument function returning R.
 */
public interface Consumer1<P1, R> extends FunctionType<R> {
    R invoke(P1 p1);
}
