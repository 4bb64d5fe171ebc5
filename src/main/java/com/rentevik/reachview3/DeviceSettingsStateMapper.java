/*
 * Builds a SettingsLoaded action from the owner's current configuration, always with the
 * Disconnected status; the incoming PortUsersPair is only cast, not read.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

public final class DeviceSettingsStateMapper<T, R> implements Mapper {
    public final DeviceSettingsOwner owner;

    public DeviceSettingsStateMapper(DeviceSettingsOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        PortUsersPair pair = (PortUsersPair) obj;

        DeviceSettingsScreenStatus.Disconnected disconnected = DeviceSettingsScreenStatus.Disconnected.INSTANCE;

        Configuration.Full configurationFull = owner.configuration.getValue();
        Configuration.Device device;
        boolean nightMode;
        // nightMode falls back to false when there is no configuration or it has no device
        // section.
        if (configurationFull != null && (device = configurationFull.device) != null) {
            nightMode = device.nightMode;
        } else {
            nightMode = false;
        }

        Configuration.Full configurationFull2 = owner.configuration.getValue();
        // sound stays null when no configuration is loaded.
        Configuration.Sound sound = configurationFull2 != null ? configurationFull2.sound : null;
        return new SettingsViewAction.SettingsLoaded(disconnected, nightMode, sound);
    }
}
