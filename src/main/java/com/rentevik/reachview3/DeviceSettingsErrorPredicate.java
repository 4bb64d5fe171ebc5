/*
 * Filters DeviceSettingsScreenStatus.Error values and lets one through only while the repository
 * reached through viewModel holds no configuration value.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class DeviceSettingsErrorPredicate<T> implements ItemFilter2 {

    public final SettingsStatusMapper viewModel;

    public DeviceSettingsErrorPredicate(SettingsStatusMapper viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean matches(Object o) {
        // The cast makes any other argument type fail with ClassCastException; the error is not
        // otherwise inspected.
        DeviceSettingsScreenStatus.Error error = (DeviceSettingsScreenStatus.Error) o;
        if (viewModel.repository.configuration.getValue() == null) {
            return true;
        }
        return false;
    }
}
