package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function of one argument (invoke(p1)).
 */
public interface OneArgFunction<P1, R> extends Function1<P1, R> {
}
