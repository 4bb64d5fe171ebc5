/*
 * Creates a GridDownloadEffects from the GridDownloadLoader returned by c on the receiver for that
 * class.
 */
package com.rentevik.reachview3;

public final class GridDownloadEffectsFactory extends ub3 implements bb3 {
    public static final GridDownloadEffectsFactory INSTANCE = new GridDownloadEffectsFactory();

    public GridDownloadEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The loader comes from a lookup by class alone, and GridDownloadLoaderFactory constructs
        // that type.
        return new GridDownloadEffects((GridDownloadLoader) scope.c(fc3.a(GridDownloadLoader.class), null, null));
    }
}
