/*
 * Produces a CoordinateListEffects around the CrsSelector the receiving KoinScope returns, which
 * is the same lookup ConfigurationEffectHandlerFactory makes.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CoordinateListEffectsFactory extends Lambda implements Function2 {
    public static final CoordinateListEffectsFactory instance = new CoordinateListEffectsFactory();

    public CoordinateListEffectsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // MapStateMapperFactory asks the scope for a CoordinateListEffects, so this definition
        // feeds that mapper.
        return new CoordinateListEffects((CrsSelector) $this$single.get(Reflection.getOrCreateKotlinClass(CrsSelector.class), null, null));
    }
}
