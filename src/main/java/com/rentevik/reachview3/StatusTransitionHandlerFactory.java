/*
 * Returns a new StatusTransitionHandler, built without arguments, so the code reads neither the
 * scope nor the parameters.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class StatusTransitionHandlerFactory extends Lambda implements Function2 {
    public static final StatusTransitionHandlerFactory instance = new StatusTransitionHandlerFactory();

    public StatusTransitionHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // SurveyStoreFactory resolves this type as its first dependency.
        return new StatusTransitionHandler();
    }
}
