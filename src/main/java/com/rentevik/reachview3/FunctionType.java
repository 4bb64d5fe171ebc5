package com.rentevik.reachview3;

import kotlin.Function;

/**
 * Marks a Kotlin function type returning R.
 */
public interface FunctionType<R> extends Function<R> {
}
