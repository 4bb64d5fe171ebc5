package com.rentevik.reachview3;

/**
 * Where a coordinate system may be used: a name and the bounds in degrees (west and east
 * longitudes, south and north latitudes).
 */
public final class AreaOfUse {
    public final String name;
    public final double west;
    public final double south;
    public final double east;
    public final double north;

    public AreaOfUse(String name, double west, double south, double east, double north) {
        this.name = name;
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
    }
}
