package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * Base of the stateless Kotlin function objects of one argument (the formatters and selectors).
 */
public abstract class BaseFunction<T, R> implements Function1<T, R> {
}
