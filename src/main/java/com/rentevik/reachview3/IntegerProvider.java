/*
 * Adds no members to ImmutableList of Integer; serves as a named type.
 */
package com.rentevik.reachview3;

public interface IntegerProvider extends ImmutableList<Integer> {
}
