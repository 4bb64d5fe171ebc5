package com.rentevik.reachview3;

/**
 * One row of the coordinate system list: a system the EPSG list offers.
 */
public final class CRSListItem {
    public final CoordinateSystem system;

    public CRSListItem(CoordinateSystem system) {
        this.system = system;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CRSListItem && Equality2.areEqual(system.getIdentifier(), ((CRSListItem) other).system.getIdentifier());
    }

    @Override
    public int hashCode() {
        NamePair identifier = system.getIdentifier();
        return identifier != null ? identifier.hashCode() : 0;
    }
}
