/*
 * Builds a DeviceSettingsEffectHandler from a DeviceStatusRepository and a SystemReportController
 * that it resolves by class from the KoinScope receiver. It implements bb3 rather than Function2,
 * and its n method forwards to invoke, so both entry points run the same construction.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DeviceSettingsEffectHandlerFactory extends Lambda implements bb3 {
    public static final DeviceSettingsEffectHandlerFactory instance = new DeviceSettingsEffectHandlerFactory();

    public DeviceSettingsEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // DualModelFactory requests this type when it builds its DeviceSettingsReducer, with the
        // repository resolved before the report controller.
        return new DeviceSettingsEffectHandler((DeviceStatusRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null), (SystemReportController) $this$single.get(Reflection.getOrCreateKotlinClass(SystemReportController.class), null, null));
    }

    // The module registers definitions as bb3, whose body is n.
    @Override
    public Object n(Object receiver, Object arguments) {
        return invoke(receiver, arguments);
    }
}
