package com.rentevik.reachview3;

import java.util.List;

/**
 * When the CRS list is about to be shown, gives every coordinate system it offers (the EPSG list,
 * loaded on first use).
 */
public final class VisibilityMapper implements Mapper<Boolean, List<CoordinateSystem>> {
    public static final VisibilityMapper INSTANCE = new VisibilityMapper();

    @Override
    public List<CoordinateSystem> apply(Boolean visible) {
        return (List<CoordinateSystem>) CoordinateSystem.ALL_SYSTEMS.getValue();
    }
}
