package com.rentevik.reachview3;

/**
 * Marker under which the demo device's collector status source is also registered; it has no
 * methods.
 */
public interface StatusStore {
}
