package com.rentevik.reachview3;

/**
 * Joda-Time's BaseSingleFieldPeriod: a period of one field, e units of it; f() names the period
 * type.
 */
public abstract class nr3 {
    public final int e;

    protected nr3(int value) {
        this.e = value;
    }

    public abstract xq3 f();
}
