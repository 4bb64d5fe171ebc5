package com.rentevik.reachview3;

/**
 * The system a new project starts from and returns to on reset: WGS 84 (CRSDefaults).
 */
public final class DefaultCrs {
    public static final DefaultCrs Companion = new DefaultCrs();
    public static final NamePair DEFAULT = CRSDefaults.DEFAULT_AUTHORITY;

    private DefaultCrs() {
    }
}
