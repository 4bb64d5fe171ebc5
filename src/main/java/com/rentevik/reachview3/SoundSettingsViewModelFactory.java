/*
 * Builds a SoundSettingsViewModel from a ReportTrigger and a DeviceSettingsOwner, the types that
 * ReportTriggerFactory and DeviceSettingsOwnerFactory construct.
 */
package com.rentevik.reachview3;

public final class SoundSettingsViewModelFactory extends ub3 implements bb3 {
    public static final SoundSettingsViewModelFactory INSTANCE = new SoundSettingsViewModelFactory();

    public SoundSettingsViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // ReportTrigger is requested first, so a failing lookup or cast stops construction before
        // DeviceSettingsOwner is requested.
        return new SoundSettingsViewModel((ReportTrigger) scope.c(fc3.a(ReportTrigger.class), null, null), (DeviceSettingsOwner) scope.c(fc3.a(DeviceSettingsOwner.class), null, null));
    }
}
