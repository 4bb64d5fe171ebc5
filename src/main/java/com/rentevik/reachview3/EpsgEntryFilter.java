package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * True for the lines of epsg.list that named nothing in the database (null entries).
 */
public final class EpsgEntryFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final EpsgEntryFilter INSTANCE = new EpsgEntryFilter();

    public EpsgEntryFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Object entry) {
        return entry == null;
    }
}
