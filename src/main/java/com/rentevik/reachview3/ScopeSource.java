/*
 * Maps a name to a Scope; each Scope carries a fixed int, NONE 0 through COMBINED 3.
 */
package com.rentevik.reachview3;

public interface ScopeSource {
    Scope resolve(String name);

    public static enum Scope {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        public final int value;

        private Scope(int value) {
            this.value = value;
        }
    }
}
