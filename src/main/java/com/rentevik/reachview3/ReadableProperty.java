package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * A Kotlin property that can be read.
 */
public interface ReadableProperty<V> extends KProperty<V> {
}
