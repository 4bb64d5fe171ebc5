/*
 * Options with the same four settings, handed unchanged to its constructor.
 */
package com.rentevik.reachview3;

public final class pv3 extends Options {
    public pv3(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition, int mask) {
        super(isCreatedAtStart, override, isExtraDefinition, mask);
    }
}
