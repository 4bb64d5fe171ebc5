/*
 * Generic marker interface with a type parameter and no members.
 */
package com.rentevik.reachview3;

public interface TypedMarker<T> {
}
