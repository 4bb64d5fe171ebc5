/*
 * Creates a DeviceSettingsOwner from a DeviceStatusRepository and a SurveyController looked up on
 * the receiver.
 */
package com.rentevik.reachview3;

public final class DeviceSettingsOwnerFactory extends ub3 implements bb3 {
    public static final DeviceSettingsOwnerFactory INSTANCE = new DeviceSettingsOwnerFactory();

    public DeviceSettingsOwnerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // n accepts a plain Object, so a receiver that is not a gw3 fails here with
        // ClassCastException.
        gw3 scope = (gw3) receiver;
        return new DeviceSettingsOwner((DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null), (SurveyController) scope.c(fc3.a(SurveyController.class), null, null));
    }
}
