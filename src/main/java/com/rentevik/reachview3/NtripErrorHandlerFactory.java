/*
 * Produces an NtripErrorHandler from the ErrorListViewModel held by the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class NtripErrorHandlerFactory extends Lambda implements Function2 {
    public static final NtripErrorHandlerFactory instance = new NtripErrorHandlerFactory();

    public NtripErrorHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // NtripViewModelFactory takes this handler as the first argument of the view model it
        // builds.
        return new NtripErrorHandler((ErrorListViewModel) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }
}
