package com.rentevik.reachview3;

/**
 * A horizontal system whose geodetic base is looked up in the PROJ database by its authority pair.
 */
public abstract class CrsLookupBase extends HorizontalCrs {
    public CrsLookupBase(String name, CrsDefinition definition) {
        super(name, definition);
    }

    public final NamePair lookupAuthPair() {
        return getRegistryKey();
    }

    public abstract NamePair findGeodeticCrs();

    @Override
    public NamePair getGeodeticCrsKey() {
        return findGeodeticCrs();
    }
}
