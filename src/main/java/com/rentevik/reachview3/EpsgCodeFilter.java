/*
 * Predicate that keeps a coordinate system only when its identifier's first part is exactly "EPSG"
 * and its second part is all digits.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * The systems with an EPSG code (authority "EPSG", numeric code).
 */
public final class EpsgCodeFilter extends Lambda<Boolean> implements Function1<CoordinateSystem, Boolean> {
    public static final EpsgCodeFilter INSTANCE = new EpsgCodeFilter();

    public EpsgCodeFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(CoordinateSystem system) {
        NamePair identifier = system.info.identifier;
        // matches must cover the whole string, so "4326" passes while "" and "4326a" fail; a null
        // second part fails before matches is called.
        return "EPSG".equals(identifier.first) && identifier.second != null && identifier.second.matches("[0-9]+");
    }
}
