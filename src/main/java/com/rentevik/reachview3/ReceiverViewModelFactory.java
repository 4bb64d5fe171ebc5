/*
 * Produces a ReceiverViewModel from a ReceiverReducer and a ReceiverEffectHandler, both resolved
 * by class from the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ReceiverViewModelFactory extends Lambda implements Function2 {
    public static final ReceiverViewModelFactory instance = new ReceiverViewModelFactory();

    public ReceiverViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The reducer goes first and the effect handler second here, whereas NtripViewModelFactory
        // passes its reducer last.
        return new ReceiverViewModel((ReceiverReducer) $this$single.get(Reflection.getOrCreateKotlinClass(ReceiverReducer.class), null, null), (ReceiverEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(ReceiverEffectHandler.class), null, null));
    }
}
