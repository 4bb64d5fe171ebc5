package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin function of no arguments (invoke()).
 */
public interface NoArgFunction<R> extends Function0<R> {
}
