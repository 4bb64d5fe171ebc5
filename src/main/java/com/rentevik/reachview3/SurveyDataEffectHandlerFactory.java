/*
 * Builds a SurveyDataEffectHandler around the SurveyRepository resolved by class from the
 * KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SurveyDataEffectHandlerFactory extends Lambda implements Function2 {
    public static final SurveyDataEffectHandlerFactory instance = new SurveyDataEffectHandlerFactory();

    public SurveyDataEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // SurveyStoreFactory asks for this handler as the third of its six dependencies.
        return new SurveyDataEffectHandler((SurveyRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyRepository.class), null, null));
    }
}
