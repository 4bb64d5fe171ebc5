package com.rentevik.reachview3;

/**
 * Base of compiled Kotlin function objects that are given only their arity.
 */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
