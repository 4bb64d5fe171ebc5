/*
 * Holds one flag, enabled, which the constructor always sets to false.
 */
package com.rentevik.reachview3;

public final class StateFlags {
    public final boolean enabled;

    public StateFlags(StateFlagsBuilder builder) {
        this.enabled = false;
    }
}
