package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

/**
 * Function reference to the StatusChanged constructor: a failed configuration read becomes the
 * menu's error status.
 */
public final class DeviceSettingsErrorMapper implements Mapper<Object, Object> {
    public static final DeviceSettingsErrorMapper INSTANCE = new DeviceSettingsErrorMapper();

    @Override
    public Object apply(Object status) {
        return new SettingsEvent2.StatusChanged((DeviceSettingsScreenStatus) status);
    }
}
