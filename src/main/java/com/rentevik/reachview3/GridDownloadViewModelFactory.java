package com.rentevik.reachview3;

/**
 * Builds the grid download sheet's store from its effects in the sheet's scope.
 */
public final class GridDownloadViewModelFactory extends ub3 implements bb3 {
    public static final GridDownloadViewModelFactory INSTANCE = new GridDownloadViewModelFactory();

    public GridDownloadViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new GridDownloadViewModel((GridDownloadEffects) scope.c(fc3.a(GridDownloadEffects.class), null, null));
    }
}
