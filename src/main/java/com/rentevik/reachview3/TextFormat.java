package com.rentevik.reachview3;

/**
 * The text forms a spatial reference is shown in: WKT, as GDAL exports it.
 */
public enum TextFormat {
    WKT
}
