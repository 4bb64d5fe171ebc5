package com.rentevik.reachview3;

/**
 * The unit of the open project's coordinate system, as last set from its authorities.
 */
public final class UnitState {
    private volatile CoordinateSystemUnit unit = CoordinateSystemUnit.LinearUnit.MetreUnit.INSTANCE;

    public CoordinateSystemUnit current() {
        return unit;
    }

    public void set(CoordinateSystemUnit unit) {
        this.unit = unit;
    }
}
