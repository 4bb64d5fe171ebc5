package com.rentevik.reachview3;

import kotlin.reflect.KFunction;

/**
 * A Kotlin function belonging to a property (its getter or setter).
 */
public interface PropertyFunction<R> extends KFunction<R> {
}
