package com.rentevik.reachview3;

/**
 * The "no coordinate system chosen" value of the CRS selector's source and target.
 */
public final class NoneSystem {
    public static final NamePair NONE = new NamePair(null, null);

    private NoneSystem() {
    }
}
