/*
 * Builds a DeviceSettingsErrorHandler on top of the ErrorListViewModel found in the KoinScope
 * receiver. Calls through n reach the same construction, because n forwards to invoke.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DeviceSettingsErrorHandlerFactory extends Lambda implements bb3 {
    public static final DeviceSettingsErrorHandlerFactory instance = new DeviceSettingsErrorHandlerFactory();

    public DeviceSettingsErrorHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The logger, map-state, mount-point, NTRIP and project-wizard error handler definitions
        // in this package also request ErrorListViewModel by class.
        return new DeviceSettingsErrorHandler((ErrorListViewModel) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorListViewModel.class), null, null));
    }

    // The module registers definitions as bb3, whose body is n.
    @Override
    public Object n(Object receiver, Object arguments) {
        return invoke(receiver, arguments);
    }
}
