package com.rentevik.reachview3;

/**
 * How points get from one datum to another: not at all (identity), through grid files, with no
 * grid known, or by a conversion such as Helmert.
 */
public interface DatumTransform {
}
