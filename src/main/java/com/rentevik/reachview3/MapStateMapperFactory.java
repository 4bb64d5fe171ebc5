/*
 * Builds a MapStateMapper from a CoordinateListEffects and a MapStateErrorHandler, both resolved
 * by class from the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MapStateMapperFactory extends Lambda implements Function2 {
    public static final MapStateMapperFactory instance = new MapStateMapperFactory();

    public MapStateMapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // CoordinateListEffectsFactory and MapStateErrorHandlerFactory construct these two types,
        // and their own definitions in turn ask for a CrsSelector and an ErrorListViewModel.
        return new MapStateMapper((CoordinateListEffects) $this$single.get(Reflection.getOrCreateKotlinClass(CoordinateListEffects.class), null, null), (MapStateErrorHandler) $this$single.get(Reflection.getOrCreateKotlinClass(MapStateErrorHandler.class), null, null));
    }
}
