package com.rentevik.reachview3;

/**
 * FunctionRef (a compiled Kotlin function reference) under the name TcpSettingsFactory uses.
 */
public abstract class CallableRefBase extends FunctionRef {
    public CallableRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
