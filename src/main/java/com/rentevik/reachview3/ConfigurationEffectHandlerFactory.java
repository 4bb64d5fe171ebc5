/*
 * Produces a ConfigurationEffectHandler wired to the CrsSelector that the KoinScope receiver
 * returns for that class.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ConfigurationEffectHandlerFactory extends Lambda implements Function2 {
    public static final ConfigurationEffectHandlerFactory instance = new ConfigurationEffectHandlerFactory();

    public ConfigurationEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // ConfigurationMapperFactory asks the scope for a ConfigurationEffectHandler, so this
        // result feeds that mapper.
        return new ConfigurationEffectHandler((CrsSelector) $this$single.get(Reflection.getOrCreateKotlinClass(CrsSelector.class), null, null));
    }
}
