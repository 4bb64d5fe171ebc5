/*
 * Builds a GridDownloadLoader from a GeoidFileCache, a CrsSelector and an o53 selected by
 * qualifier.
 */
package com.rentevik.reachview3;

public final class GridDownloadLoaderFactory extends ub3 implements bb3 {
    public static final GridDownloadLoaderFactory INSTANCE = new GridDownloadLoaderFactory();

    public GridDownloadLoaderFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // This lookup pairs the "EventBusGridDownloadComplete" qualifier with o53, while
        // GeodesyEventsFactory pairs the same string with EventChannel2.
        return new GridDownloadLoader((GeoidFileCache) scope.c(fc3.a(GeoidFileCache.class), null, null), (CrsSelector) scope.c(fc3.a(CrsSelector.class), null, null), (o53) scope.c(fc3.a(o53.class), new bw3("EventBusGridDownloadComplete"), null));
    }
}
