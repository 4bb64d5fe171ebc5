/*
 * Base whose toString returns describe(), which each subclass must supply; both constructors pass
 * null upward.
 */
package com.rentevik.reachview3;

public abstract class StringifiedBase extends KindBase {
    public StringifiedBase() {
        super(null);
    }

    public StringifiedBase(ConstructorMarker marker) {
        super(null);
    }

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }

}
