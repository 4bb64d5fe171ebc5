package com.rentevik.reachview3;

/**
 * Base of the compiled Kotlin lambdas in the app: a kotlin.jvm.internal.Lambda with the arity
 * given by the subclass.
 */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
