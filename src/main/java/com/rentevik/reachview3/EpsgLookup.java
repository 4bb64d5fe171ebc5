package com.rentevik.reachview3;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The database entry a line of epsg.list names ("EPSG:4326"), or null when GDAL's database has
 * no such (non-deprecated) entry.
 */
public final class EpsgLookup extends Lambda<CrsDefinition> implements Function1<String, CrsDefinition> {
    public final Map<String, CrsDefinition> definitions;

    public EpsgLookup(Map<String, CrsDefinition> definitions) {
        super(1);
        this.definitions = definitions;
    }

    @Override
    public CrsDefinition invoke(String line) {
        return definitions.get(line.trim());
    }
}
