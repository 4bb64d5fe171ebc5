/*
 * Creates a MapStateErrorHandler from the ErrorListViewModel that the KoinScope receiver resolves
 * by class.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MapStateErrorHandlerFactory extends Lambda implements Function2 {
    public static final MapStateErrorHandlerFactory instance = new MapStateErrorHandlerFactory();

    public MapStateErrorHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // MapStateMapperFactory consumes the handler built here as its second dependency.
        return new MapStateErrorHandler((ErrorListViewModel) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }
}
