package com.rentevik.reachview3;

/**
 * Root definition of the Bluetooth channel screen's view model: its navigation (MainEffectHandler)
 * and its receiver work (DeviceSettingsEventSource).
 */
public final class DeviceSettingsMapperFactory extends ub3 implements bb3 {
    public static final DeviceSettingsMapperFactory INSTANCE = new DeviceSettingsMapperFactory();

    public DeviceSettingsMapperFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new DeviceSettingsMapper((MainEffectHandler) scope.c(fc3.a(MainEffectHandler.class), null, null),
                new DeviceSettingsEventSource((SurveyController) scope.c(fc3.a(SurveyController.class), null, null)));
    }
}
