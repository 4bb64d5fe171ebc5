package com.rentevik.reachview3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the compiled Kotlin function references in the app (Class::method or receiver::method):
 * a kotlin.jvm.internal.FunctionReferenceImpl that records arity, owner, name, JVM signature and
 * flags, and for a bound reference its receiver.
 */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
