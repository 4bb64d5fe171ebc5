package com.rentevik.reachview3;

/**
 * Builds the CRS list's store from its effects in the list screen's scope.
 */
public final class CoordinateListViewModelFactory extends ub3 implements bb3 {
    public static final CoordinateListViewModelFactory INSTANCE = new CoordinateListViewModelFactory();

    public CoordinateListViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new CoordinateListViewModel((CoordinateListEffects) scope.c(fc3.a(CoordinateListEffects.class), null, null),
                (MapStateErrorHandler) scope.c(fc3.a(MapStateErrorHandler.class), null, null));
    }
}
