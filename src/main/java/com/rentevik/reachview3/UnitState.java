package com.rentevik.reachview3;

/**
 * The unit of the open project's coordinate system, as last set from its authorities.
 */
public final class UnitState {
    private volatile CoordinateSystemUnit unit = CoordinateSystemUnit.LinearUnit.MetreUnit.INSTANCE;

    /** Whether the last project's coordinate system gave its unit (set). */
    public volatile boolean resolved;

    public CoordinateSystemUnit current() {
        return unit;
    }

    public void set(CoordinateSystemUnit unit) {
        this.unit = unit;
        this.resolved = true;
    }
}
