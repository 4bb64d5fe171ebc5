package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function returning R.
 */
public interface Consumer1<P1, R> extends FunctionType<R>, Function1<P1, R> {
    // Implementers write the body either as invoke or as apply; each hands on to the other.
    @Override
    default R invoke(P1 p1) {
        return apply(p1);
    }

    default R apply(P1 p1) {
        return invoke(p1);
    }
}
