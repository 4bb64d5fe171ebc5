package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two arguments. Implementers write the body either as invoke or as apply:
 * each of the two hands on to the other, so an implementer must override exactly one of them.
 */
public interface Consumer2<P1, P2, R> extends Function2<P1, P2, R> {
    @Override
    default R invoke(P1 p1, P2 p2) {
        return apply(p1, p2);
    }

    default R apply(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
