package com.rentevik.reachview3;

/**
 * Root scope qualifier under its short name.
 */
public final class iw3 {
    public static final Qualifier d = ScopeDefinition.ROOT_QUALIFIER;

    private iw3() {
    }
}
