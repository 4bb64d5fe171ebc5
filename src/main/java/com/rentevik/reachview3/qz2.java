package com.rentevik.reachview3;

/**
 * A push stream under the short name some realm-backed sources use; e is the default buffer size
 * of operators that take one.
 */
public abstract class qz2<T> extends FlowableSource<T> {
    public static final int e = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
