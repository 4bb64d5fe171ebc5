package com.rentevik.reachview3;

/** The rover's point in the project's coordinate system, with that system's unit. */
public final class SolutionResult {
    public final GdalPoint point;
    public final CoordinateSystemUnit unit;

    public SolutionResult(GdalPoint point, CoordinateSystemUnit unit) {
        this.point = point;
        this.unit = unit;
    }
}
