/*
 * Assembles a DeviceSettingsReducer from a DeviceSettingsErrorHandler and a
 * DeviceSettingsEffectHandler. Both come from the KoinScope receiver by class, and the two
 * device-settings factories beside this one construct them. The n method simply forwards to
 * invoke.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DualModelFactory extends Lambda implements bb3 {
    public static final DualModelFactory instance = new DualModelFactory();

    public DualModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // Java evaluates the arguments left to right, so the error handler is resolved before the
        // effect handler.
        return new DeviceSettingsReducer((DeviceSettingsErrorHandler) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceSettingsErrorHandler.class), null, null), (DeviceSettingsEffectHandler) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceSettingsEffectHandler.class), null, null));
    }

    // The module registers definitions as bb3, whose body is n.
    @Override
    public Object n(Object receiver, Object arguments) {
        return invoke(receiver, arguments);
    }
}
