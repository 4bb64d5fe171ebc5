package com.rentevik.reachview3;

/**
 * Marker of the collector data source in the dependency container; it has no methods.
 */
public interface JsonReceiver {
}
