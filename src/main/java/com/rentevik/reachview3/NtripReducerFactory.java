/*
 * Returns a fresh NtripReducer; its constructor takes no arguments, so the code performs no scope
 * lookup.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class NtripReducerFactory extends Lambda implements Function2 {
    public static final NtripReducerFactory instance = new NtripReducerFactory();

    public NtripReducerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // NtripViewModelFactory resolves this type as its third dependency.
        return new NtripReducer();
    }
}
