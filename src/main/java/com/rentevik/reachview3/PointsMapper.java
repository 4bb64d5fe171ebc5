package com.rentevik.reachview3;

import java.util.List;

/**
 * A project's points as their number.
 */
public final class PointsMapper implements Mapper<List, Integer> {
    public static final PointsMapper INSTANCE = new PointsMapper();

    @Override
    public Integer apply(List points) {
        return points.size();
    }
}
