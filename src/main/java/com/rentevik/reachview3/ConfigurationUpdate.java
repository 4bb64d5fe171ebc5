package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * A channel's settings as edited on its screen (the store's DeviceSettingsEvent.Update).
 */
public interface ConfigurationUpdate {

    /** The Bluetooth channel's format as chosen (BluetoothConfigMapper). */
    final class Bluetooth extends DeviceSettingsEvent.Update implements BluetoothSettingsAction, ConfigurationUpdate {
        public Bluetooth(Configuration.Bluetooth bluetooth) {
            super(bluetooth);
        }
    }
}
