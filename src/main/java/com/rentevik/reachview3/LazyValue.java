package com.rentevik.reachview3;

import kotlin.Lazy;

/**
 * A Kotlin lazy value: computed on the first getValue and kept.
 */
public interface LazyValue<T> extends Lazy<T> {
}
