package com.rentevik.reachview3;

/**
 * A middleware of the collector store.
 */
public interface MapMiddleware<A extends Action2, S extends State> extends Reducer<A, S> {
}
