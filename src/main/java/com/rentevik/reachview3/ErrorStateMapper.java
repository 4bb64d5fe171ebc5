/*
 * Turns an error screen status into a SettingsLoaded action, taking night mode and sound settings
 * from the last configuration kept on the service error, when one exists.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;

public final class ErrorStateMapper<T, R> implements Mapper {
    public final DeviceSettingsServiceError error;

    public ErrorStateMapper(DeviceSettingsServiceError deviceSettingsServiceError) {
        this.error = deviceSettingsServiceError;
    }

    @Override // com.rentevik.reachview3.Mapper
    public final Object apply(Object value) {
        // Input must be an Error status; any other type fails this cast with ClassCastException.
        DeviceSettingsScreenStatus.Error errorStatus = (DeviceSettingsScreenStatus.Error) value;
        Configuration.Full full = this.error.lastConfiguration;
        Configuration.Device device;
        boolean nightMode;
        // Night mode falls back to false when there is no last configuration or it has no device
        // section.
        if (full != null && (device = full.device) != null) {
            nightMode = device.nightMode;
        } else {
            nightMode = false;
        }
        Configuration.Full lastConfiguration = this.error.lastConfiguration;
        // Sound is null when no configuration was kept; the error status itself is passed through
        // unchanged.
        Configuration.Sound sound = lastConfiguration != null ? lastConfiguration.sound : null;
        return new SettingsViewAction.SettingsLoaded(errorStatus, nightMode, sound);
    }
}
