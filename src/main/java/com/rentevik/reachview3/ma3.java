package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin function of no arguments (invoke()).
 */
public interface ma3<R> extends Function0<R> {
}
