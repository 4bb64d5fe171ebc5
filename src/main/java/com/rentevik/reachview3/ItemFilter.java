/*
 * Predicate deciding whether a single map symbol of type T is accepted.
 */
package com.rentevik.reachview3;

public interface ItemFilter<T extends MapSymbol> {
    boolean isAcceptable(T t);
}
