package com.rentevik.reachview3;

/**
 * Lets a point count through when it is a real count (not negative).
 */
public final class PointsFilter implements ItemFilter2<Integer> {
    public static final PointsFilter INSTANCE = new PointsFilter();

    @Override
    public boolean matches(Integer count) {
        return count != null && count >= 0;
    }
}
