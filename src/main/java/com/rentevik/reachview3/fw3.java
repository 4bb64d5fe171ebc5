package com.rentevik.reachview3;

/**
 * A component with its own scope, k().
 */
public interface fw3 {
    gw3 k();
}
