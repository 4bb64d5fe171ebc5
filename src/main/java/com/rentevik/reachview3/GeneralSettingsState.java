package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The general settings screen: the request status and the receiver's device section (remote
 * launch is its power_on_bottom_connector).
 */
public final class GeneralSettingsState implements State {
    public final DeviceSettingsScreenStatus status;
    public final Configuration.Device device;

    public GeneralSettingsState(DeviceSettingsScreenStatus status, Configuration.Device device) {
        this.status = status;
        this.device = device;
    }
}
