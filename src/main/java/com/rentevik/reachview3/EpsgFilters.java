package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * Which systems of epsg.list are offered: EXCLUDED matches the geocentric ones (surveys use
 * horizontal and vertical coordinates), INCLUDED those with a known area of use.
 */
public final class EpsgFilters {
    public static final Function1<CoordinateSystem, Boolean> EXCLUDED = new Excluded();
    public static final Function1<CoordinateSystem, Boolean> INCLUDED = new Included();

    private EpsgFilters() {
    }

    private static final class Excluded extends Lambda<Boolean> implements Function1<CoordinateSystem, Boolean> {
        Excluded() {
            super(1);
        }

        @Override
        public Boolean invoke(CoordinateSystem system) {
            return system instanceof GeocentricCoordinateSystem;
        }
    }

    private static final class Included extends Lambda<Boolean> implements Function1<CoordinateSystem, Boolean> {
        Included() {
            super(1);
        }

        @Override
        public Boolean invoke(CoordinateSystem system) {
            return system.info.areaOfUse != null && system.info.areaOfUse.name != null;
        }
    }
}
