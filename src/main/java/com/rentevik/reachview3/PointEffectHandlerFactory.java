/*
 * Returns a new PointEffectHandler, built with no arguments, so the code consults neither the
 * scope nor the parameters.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class PointEffectHandlerFactory extends Lambda implements Function2 {
    public static final PointEffectHandlerFactory instance = new PointEffectHandlerFactory();

    public PointEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // CollectorViewModelFactory asks for this type as its first dependency.
        return new PointEffectHandler();
    }
}
