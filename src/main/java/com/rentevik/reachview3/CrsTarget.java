package com.rentevik.reachview3;

/** Which system of the new project the CRS list is opened for. */
public enum CrsTarget implements ImportResult {
    Horizontal,
    Vertical
}
