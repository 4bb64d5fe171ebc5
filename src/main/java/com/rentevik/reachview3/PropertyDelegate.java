package com.rentevik.reachview3;

import kotlin.properties.ReadWriteProperty;

/**
 * A Kotlin read-write property delegate (getValue/setValue with the owner and the property record).
 */
public interface PropertyDelegate<T, V> extends ReadWriteProperty<T, V> {
}
