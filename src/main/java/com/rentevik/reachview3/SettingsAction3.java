/*
 * Reducer effects on DeviceState2. Identity returns the state it gets, while each other variant
 * passes its own fields to DeviceState2.copy, with null for the slots it does not carry and an int
 * mask. SetScreenStatus carries a screen status and configuration, SetConfiguration only a
 * configuration, and SetDeviceStatus only a device status.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;

public abstract class SettingsAction3 implements ReducerEffect<DeviceState2> {

    public static final class Identity extends SettingsAction3 {
        public static final Identity INSTANCE = new Identity();

        public Identity() {
            super(null);
        }

        @Override
        public DeviceState2 reduce(DeviceState2 state) {
            // The same instance comes back, so Identity allocates nothing.
            return (DeviceState2) state;
        }
    }

    public static final class SetScreenStatus extends SettingsAction3 {
        public final DeviceSettingsScreenStatus screenStatus;
        public final Configuration.Full configuration;

        public SetScreenStatus(DeviceSettingsScreenStatus deviceSettingsScreenStatus, Configuration.Full full, int defaults) {
            super(null);
            int configurationDefault = defaults & 2;
            this.screenStatus = deviceSettingsScreenStatus;
            this.configuration = full;
        }

        @Override
        public DeviceState2 reduce(DeviceState2 state) {
            // Screen status and configuration are passed; the device status slot is null.
            return DeviceState2.copy((DeviceState2) state, this.screenStatus, null, this.configuration, 2);
        }
    }

    public static final class SetConfiguration extends SettingsAction3 {
        public final Configuration.Full configuration;

        public SetConfiguration(Configuration.Full full) {
            super(null);
            this.configuration = full;
        }

        @Override
        public DeviceState2 reduce(DeviceState2 state) {
            // Only the configuration is passed; the screen and device status slots are null.
            return DeviceState2.copy((DeviceState2) state, null, null, this.configuration, 3);
        }
    }

    public static final class SetDeviceStatus extends SettingsAction3 {
        public final DeviceSettingsStatus status;

        public SetDeviceStatus(DeviceSettingsStatus deviceSettingsStatus) {
            super(null);
            this.status = deviceSettingsStatus;
        }

        @Override
        public DeviceState2 reduce(DeviceState2 state) {
            // Only the device status is passed; the screen status and configuration slots are
            // null.
            return DeviceState2.copy((DeviceState2) state, null, this.status, null, 5);
        }
    }

    /**
     * The marker is ignored, and every variant passes null for it.
     */
    public SettingsAction3(ConstructorMarker marker) {
    }

}
