package com.rentevik.reachview3;

import java.util.List;

/**
 * One step of a coordinate transformation plan; a point that cannot be transformed becomes null.
 */
public abstract class PointTransform {
    public abstract List<GdalPoint> transformPoints(List<GdalPoint> input);
}
