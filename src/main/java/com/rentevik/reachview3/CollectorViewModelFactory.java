/*
 * Creates a CollectorViewModel from three collaborators that it resolves by class from the
 * receiving KoinScope: a PointEffectHandler, a SurveyEffects and an ActionEventHandler.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CollectorViewModelFactory extends Lambda implements Function2 {
    public static final CollectorViewModelFactory instance = new CollectorViewModelFactory();

    public CollectorViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // PointEffectHandlerFactory, SurveyEffectsFactory and ActionEventHandlerFactory construct
        // these three types, and Java evaluates the arguments left to right, so they are requested
        // in that order.
        return new CollectorViewModel((PointEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(PointEffectHandler.class), null, null), (SurveyEffects) $this$single.get(Reflection.getOrCreateKotlinClass(SurveyEffects.class), null, null), (ActionEventHandler) $this$single.get(Reflection.getOrCreateKotlinClass(ActionEventHandler.class), null, null));
    }
}
