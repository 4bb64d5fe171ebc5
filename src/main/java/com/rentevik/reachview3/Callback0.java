package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin function of no arguments (invoke()).
 */
public interface Callback0<R> extends Function0<R> {
}
