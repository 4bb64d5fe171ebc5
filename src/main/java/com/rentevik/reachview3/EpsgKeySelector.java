package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * A system's identifier, by which repeated lines of epsg.list are dropped.
 */
public final class EpsgKeySelector extends Lambda<NamePair> implements Function1<CoordinateSystem, NamePair> {
    public static final EpsgKeySelector INSTANCE = new EpsgKeySelector();

    public EpsgKeySelector() {
        super(1);
    }

    @Override
    public NamePair invoke(CoordinateSystem system) {
        return system.info.identifier;
    }
}
