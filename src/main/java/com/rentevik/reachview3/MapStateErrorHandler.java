package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The CRS list's navigation, the second step of its store after CoordinateListEffects: back
 * leaves the list through the router of the container its screen is shown in (the screen hands it
 * on with the action). The app's navigator is the one the list's scope gives.
 */
public final class MapStateErrorHandler implements CrsMiddleEffects {
    public final ErrorListViewModel navigator;

    public MapStateErrorHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends CoordinateListAction> reduce(CRSListState state, CRSListState newState, CoordinateListAction action) {
        if (action instanceof CoordinateListAction.Back) {
            ((CoordinateListAction.Back) action).getRouter().exit();
        }
        return null;
    }
}
