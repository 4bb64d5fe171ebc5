/*
 * Assembles a SurveyStore from six collaborators, each resolved by class alone from the KoinScope
 * receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SurveyStoreFactory extends Lambda implements Function2 {
    public static final SurveyStoreFactory instance = new SurveyStoreFactory();

    public SurveyStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The arguments resolve left to right: StatusTransitionHandler, SurveyPointActionResolver,
        // SurveyDataEffectHandler, SurveyEventRouter, SurveyFilterReducer, SurveyMessageHandler.
        // StatusTransitionHandlerFactory, SurveyPointActionResolverFactory and
        // SurveyDataEffectHandlerFactory build the first three, and none of the six lookups uses a
        // NamedValue.
        return new SurveyStore((StatusTransitionHandler) $this$single.get(Reflection.getOrCreateKotlinClass(StatusTransitionHandler.class), null, null), (SurveyPointActionResolver) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyPointActionResolver.class), null, null), (SurveyDataEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyDataEffectHandler.class), null, null), (SurveyEventRouter) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyEventRouter.class), null, null), (SurveyFilterReducer) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyFilterReducer.class), null, null), (SurveyMessageHandler) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyMessageHandler.class), null, null));
    }
}
