/*
 * Creates a PairService from the SurveyController and the DeviceStatusRepository that the
 * KoinScope receiver returns for those classes.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PairServiceFactory extends Lambda implements Function2 {
    public static final PairServiceFactory instance = new PairServiceFactory();

    public PairServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$factory = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // NtripEffectHandlerFactory also depends on SurveyController, and seven other definitions
        // in this package request DeviceStatusRepository by class.
        return new PairService((SurveyController) $this$factory.get(Reflection.getOrCreateKotlinClass(SurveyController.class), null, null), (DeviceStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null));
    }
}
