package com.rentevik.reachview3;

/**
 * An atomic boolean flag kept as an int (1 true, 0 false); b() reads it.
 */
public final class oe3 {
    public volatile int _value;

    public oe3(boolean initial) {
        this._value = initial ? 1 : 0;
    }

    public boolean b() {
        return this._value != 0;
    }
}
