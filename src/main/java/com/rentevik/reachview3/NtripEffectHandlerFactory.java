/*
 * Builds an NtripEffectHandler from an NtripConfigDescriber, a DeviceStatusRepository, a
 * SurveyController and an ActionBus keyed "EventBusNTRIPApplyChangesFailed", all resolved from the
 * KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class NtripEffectHandlerFactory extends Lambda implements Function2 {
    public static final NtripEffectHandlerFactory instance = new NtripEffectHandlerFactory();

    public NtripEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The first three lookups match on class alone. Only the last one carries a NamedValue,
        // and its string must match the name the bus is known by in the scope.
        return new NtripEffectHandler((NtripConfigDescriber) $this$single.get(Reflection.getOrCreateKotlinClass(NtripConfigDescriber.class), null, null), (DeviceStatusRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null), (SurveyController) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyController.class), null, null), (ActionBus) $this$single.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("EventBusNTRIPApplyChangesFailed"), null));
    }
}
