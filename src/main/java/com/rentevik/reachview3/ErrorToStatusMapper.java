/*
 * Maps a DeviceSettingsScreenStatus.Error to a SettingsLoaded action that carries that error along
 * with false and null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class ErrorToStatusMapper<T, R> implements Mapper {
    public static final ErrorToStatusMapper INSTANCE = new ErrorToStatusMapper<>();

    @Override
    public Object apply(Object o) {
        // Any other input type fails here with a ClassCastException.
        DeviceSettingsScreenStatus.Error error = (DeviceSettingsScreenStatus.Error) o;
        return new SettingsViewAction.SettingsLoaded(error, false, null);
    }
}
