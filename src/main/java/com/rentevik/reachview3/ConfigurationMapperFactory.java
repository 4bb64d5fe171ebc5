/*
 * Produces a ConfigurationMapper around a ConfigurationEffectHandler taken from the receiving
 * KoinScope, which is the type ConfigurationEffectHandlerFactory constructs.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ConfigurationMapperFactory extends Lambda implements Function2 {
    public static final ConfigurationMapperFactory instance = new ConfigurationMapperFactory();

    public ConfigurationMapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The cast throws ClassCastException if the scope hands back anything other than a
        // ConfigurationEffectHandler.
        return new ConfigurationMapper((ConfigurationEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigurationEffectHandler.class), null, null));
    }
}
