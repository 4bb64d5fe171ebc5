package com.rentevik.reachview3;

/**
 * A coordinate system as GDAL's database lists it: authority and code, name, type, area of use
 * and projection method (null for systems that are not projected).
 */
public final class CrsDefinition {
    public final NamePair identifier;
    public final String name;
    public final CrsType type;
    public final AreaOfUse areaOfUse;
    public final String projectionMethod;

    public CrsDefinition(NamePair identifier, String name, CrsType type, AreaOfUse areaOfUse, String projectionMethod) {
        this.identifier = identifier;
        this.name = name;
        this.type = type;
        this.areaOfUse = areaOfUse;
        this.projectionMethod = projectionMethod;
    }
}
