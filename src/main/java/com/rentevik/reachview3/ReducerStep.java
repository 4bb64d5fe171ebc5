package com.rentevik.reachview3;

/**
 * One step of a store's reducer chain.
 */
public interface ReducerStep<A extends Action2, S extends State> extends Reducer<A, S> {
}
