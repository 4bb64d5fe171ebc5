package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two arguments whose implementers write the body as create. invoke hands
 * on to create, so it can be passed wherever a Function2 is expected.
 */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
    R create(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return create(p1, p2);
    }
}
