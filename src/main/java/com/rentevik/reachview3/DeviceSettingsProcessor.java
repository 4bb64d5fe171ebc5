package com.rentevik.reachview3;

/**
 * The device settings menu's receiver work (SettingsReducer) as its mappers see it: the receiver
 * configuration it works on (DeviceStatusMapper reads the last one).
 */
public abstract class DeviceSettingsProcessor {
    public final DeviceSettingsOwner repository;

    protected DeviceSettingsProcessor(DeviceSettingsOwner repository) {
        this.repository = repository;
    }
}
