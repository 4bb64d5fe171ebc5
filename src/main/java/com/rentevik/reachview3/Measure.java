package com.rentevik.reachview3;

/**
 * A unit a value is measured in: the value times factor() is the value in the base unit of its
 * kind (metres for lengths). check() throws when the unit has no such factor.
 */
public interface Measure {
    void check();

    double factor();
}
