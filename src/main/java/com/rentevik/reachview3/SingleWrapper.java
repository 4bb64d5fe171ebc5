package com.rentevik.reachview3;

/**
 * Has no fields, so every instance behaves the same whatever source is passed in.
 */
public final class SingleWrapper<T> extends vz2<T> {
    // The source argument is not kept.
    public SingleWrapper(a03<T> source) {}
}
