package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two arguments whose implementers write the body as n (the Koin
 * definitions: n(scope, parameters)). invoke hands on to n, so a bb3 can be passed wherever a
 * Function2 is expected.
 */
public interface bb3<P1, P2, R> extends Function2<P1, P2, R> {
    R n(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }
}
