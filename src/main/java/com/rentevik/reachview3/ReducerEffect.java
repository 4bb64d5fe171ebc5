package com.rentevik.reachview3;

/**
 * The change an action makes to a store's state: reduce builds the next state from the current
 * one.
 */
public interface ReducerEffect<S extends State> {
    S reduce(S state);
}
