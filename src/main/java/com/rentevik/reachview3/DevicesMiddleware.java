package com.rentevik.reachview3;

/**
 * A middleware of the device settings store.
 */
public interface DevicesMiddleware<A extends Action2, S extends State> extends Reducer<A, S> {
}
