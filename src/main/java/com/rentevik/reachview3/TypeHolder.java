/*
 * Declares a generic type with two parameters and no members.
 */
package com.rentevik.reachview3;

public final class TypeHolder<K, V> {
}
