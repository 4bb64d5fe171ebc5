/*
 * Builds an NtripProfileListViewModel from the NTRIP error handler, effect handler and reducer,
 * each looked up by class in the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class NtripViewModelFactory extends Lambda implements Function2 {
    public static final NtripViewModelFactory instance = new NtripViewModelFactory();

    public NtripViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // NtripErrorHandlerFactory, NtripEffectHandlerFactory and NtripReducerFactory construct
        // these three types. They are passed in the order error handler, effect handler, reducer.
        return new NtripProfileListViewModel((NtripErrorHandler) $this$single.get(Reflection.getOrCreateKotlinClass(NtripErrorHandler.class), null, null), (NtripEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(NtripEffectHandler.class), null, null), (NtripReducer) $this$single.get(Reflection.getOrCreateKotlinClass(NtripReducer.class), null, null));
    }
}
