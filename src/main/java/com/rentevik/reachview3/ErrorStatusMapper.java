package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

/**
 * No configuration loaded means the receiver is not connected: the waiting Error becomes
 * Disconnected.
 */
public final class ErrorStatusMapper<T, R> implements Mapper<DeviceSettingsScreenStatus, DeviceSettingsScreenStatus> {
    public final SettingsStateMapper mapper;

    public ErrorStatusMapper(SettingsStateMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public DeviceSettingsScreenStatus apply(DeviceSettingsScreenStatus status) {
        return status instanceof DeviceSettingsScreenStatus.Error ? DeviceSettingsScreenStatus.Disconnected.INSTANCE : status;
    }
}
