package com.rentevik.reachview3;

import io.realm.RealmResults;

/**
 * Lets through only results whose query has finished, so findAllAsync streams never emit a
 * half-loaded list.
 */
public final class LoadedResultsFilter<T> implements ItemFilter2 {
    public static final LoadedResultsFilter INSTANCE = new LoadedResultsFilter();

    @Override
    public boolean matches(Object results) {
        return ((RealmResults) results).isLoaded();
    }
}
