package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The troubleshooting screen: the request status and the receiver's logging settings (raw data
 * debug).
 */
public final class TroubleshootingState implements State {
    public final DeviceSettingsScreenStatus status;
    public final Configuration.LoggingSettings loggingSettings;

    public TroubleshootingState(DeviceSettingsScreenStatus status, Configuration.LoggingSettings loggingSettings) {
        this.status = status;
        this.loggingSettings = loggingSettings;
    }
}
