/*
 * Lists the seven kinds of coordinate reference system the code distinguishes.
 */
package com.rentevik.reachview3;

public enum CrsType {
    COMPOUND,
    GEOGRAPHIC_2D,
    GEOGRAPHIC_3D,
    PROJECTED,
    VERTICAL,
    GEOCENTRIC,
    LOCAL
}
