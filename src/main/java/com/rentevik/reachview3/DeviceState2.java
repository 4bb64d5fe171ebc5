package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;

/**
 * The device settings menu state: the screen status, the receiver's Wi-Fi/Bluetooth/modem
 * statuses shown beside the menu items, and its full configuration.
 */
public final class DeviceState2 implements State {
    public final DeviceSettingsScreenStatus status;
    public final DeviceSettingsStatus deviceStatus;
    public final Configuration.Full configuration;

    public DeviceState2(DeviceSettingsScreenStatus status, DeviceSettingsStatus deviceStatus, Configuration.Full configuration) {
        this.status = status;
        this.deviceStatus = deviceStatus;
        this.configuration = configuration;
    }

    /**
     * mask bit 1 keeps the old status, bit 2 the old device status, bit 4 the old configuration.
     */
    public static DeviceState2 copy(DeviceState2 state, DeviceSettingsScreenStatus status, DeviceSettingsStatus deviceStatus,
            Configuration.Full configuration, int mask) {
        return new DeviceState2((mask & 1) != 0 ? state.status : status, (mask & 2) != 0 ? state.deviceStatus : deviceStatus,
                (mask & 4) != 0 ? state.configuration : configuration);
    }

    @Override
    public String toString() {
        return "DeviceState2(status=" + status + ", deviceStatus=" + deviceStatus + ", configuration=" + configuration + ")";
    }
}
