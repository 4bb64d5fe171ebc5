package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * The coordinate system of a database entry, named by its identifier ("EPSG:4326") and carrying
 * the entry as its catalogue information.
 */
public final class EpsgEntryMapper extends Lambda<CoordinateSystem> implements Function1<CrsDefinition, CoordinateSystem> {
    public static final EpsgEntryMapper INSTANCE = new EpsgEntryMapper();

    public EpsgEntryMapper() {
        super(1);
    }

    @Override
    public CoordinateSystem invoke(CrsDefinition definition) {
        return CoordinateSystem.FACTORY.createByType(definition.type, definition.identifier.toString(), definition);
    }
}
