package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two arguments (invoke(p1, p2)).
 */
public interface BiTransform<P1, P2, R> extends Function2<P1, P2, R> {
}
