/*
 * Wraps a bound call on a CoordinateSystemListFragment as a two-argument function, so the
 * fragment's geoid download handling can be passed anywhere a TwoArgFunction is expected.
 */
package com.rentevik.reachview3;

/**
 * Function reference to showGeoidDownloadManager of the CRS list fragment.
 */
public final class GeoidDownloadHandler extends FunctionRef implements TwoArgFunction {
    public GeoidDownloadHandler(CoordinateSystemListFragment host) {
        super(2, host, CoordinateSystemListFragment.class, "showGeoidDownloadManager",
                "showGeoidDownloadManager(Lgeodatacore/crs/entities/Authority;Lcom/rentevik/reachview3/entities/CRSType;)V",
                0);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Arguments of other types fail here with ClassCastException before the fragment is
        // called.
        NamePair crsData = (NamePair) first;
        ActionType type = (ActionType) second;
        CoordinateSystemListFragment.launchGeoidDownloadManager((CoordinateSystemListFragment) this.receiver, crsData, type);
        return UnitValue.INSTANCE;
    }
}
