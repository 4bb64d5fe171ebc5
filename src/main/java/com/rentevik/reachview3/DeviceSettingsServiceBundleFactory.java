/*
 * Assembles a DeviceSettingsStore from ErrorListEffects, ConfigurationEffects and an
 * NtripProfileReducer, each requested from the receiver by class with no qualifier.
 */
package com.rentevik.reachview3;

public final class DeviceSettingsServiceBundleFactory extends ub3 implements bb3 {
    public static final DeviceSettingsServiceBundleFactory INSTANCE = new DeviceSettingsServiceBundleFactory();

    public DeviceSettingsServiceBundleFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // ConfigurationEffects is the type NtripConfigurationEffectsFactory constructs, and
        // NtripProfileReducer is the type NtripProfileReducerFactory constructs; the lookups run
        // in argument order.
        return new DeviceSettingsStore((ErrorListEffects) scope.c(fc3.a(ErrorListEffects.class), null, null), (ConfigurationEffects) scope.c(fc3.a(ConfigurationEffects.class), null, null), (NtripProfileReducer) scope.c(fc3.a(NtripProfileReducer.class), null, null));
    }
}
