package com.rentevik.reachview3;

/**
 * Events of the Bluetooth channel screen's store (DeviceSettingsMapper), as the screen posts them
 * (BluetoothSettingsAction, ConfigurationUpdate).
 */
public abstract class DeviceSettingsEvent implements ImportEvent {

    /** The screen opened for the IO user value; mask bit 1 leaves value out. */
    public static class Init extends DeviceSettingsEvent {
        public final Object value;

        public Init(Object value, int mask) {
            this.value = (mask & 1) != 0 ? null : value;
        }
    }

    /** Save the channel as set. */
    public static class Refresh extends DeviceSettingsEvent {
    }

    /** The settings as edited. */
    public static class Update extends DeviceSettingsEvent {
        public final Object value;

        public Update(Object value) {
            this.value = value;
        }
    }

    /** Leave the screen. */
    public static class Close extends DeviceSettingsEvent {
    }
}
