package com.rentevik.reachview3;

/**
 * The CRS list store's second middleware, after CoordinateListEffects: its navigation
 * (MapStateErrorHandler), as MapStateMapper takes it.
 */
public interface CrsMiddleEffects extends Reducer<CoordinateListAction, CRSListState> {
}
