/*
 * The empty Optional2, reported as empty and printed as Option.None; NONE and INSTANCE refer to
 * the same object.
 */
package com.rentevik.reachview3;

public final class NoneOption extends Optional2 {
    public static final NoneOption NONE = new NoneOption();

    public static final NoneOption INSTANCE = NONE;

    public NoneOption() {
        super(null);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        return "Option.None";
    }
}
