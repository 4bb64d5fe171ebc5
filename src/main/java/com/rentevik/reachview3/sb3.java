package com.rentevik.reachview3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the compiled Kotlin function references in the app (Class::method or receiver::method):
 * a kotlin.jvm.internal.FunctionReferenceImpl that records arity, owner, name, JVM signature and
 * flags, and for a bound reference its receiver (also f_2).
 */
public abstract class sb3 extends FunctionReferenceImpl {
    public final Object f_2;

    public sb3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f_2 = null;
    }

    public sb3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f_2 = receiver;
    }
}
