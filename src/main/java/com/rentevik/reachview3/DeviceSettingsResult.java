/*
 * Turns the Bluetooth channel screen's actions into new states. Each reduce builds a new
 * DeviceSettingsState through its Bluetooth constructor, or returns the old one unchanged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/**
 * What DeviceSettingsMapper's actions do to the Bluetooth channel screen's state.
 */
public abstract class DeviceSettingsResult implements ReducerEffect<DeviceSettingsState> {

    /** The screen's IO user. */
    public static final class Init extends DeviceSettingsResult {
        public final Object value;

        public Init(Object value) {
            this.value = value;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState state) {
            // Replaces only the IO user and keeps the settings and status. With mask 0 nothing is
            // left out, but a null status still becomes Idle in the constructor. The cast fails
            // when value is not an IOResourceUser.
            return new DeviceSettingsState((IOResourceUser) value, state.bluetooth, state.status, 0);
        }
    }

    /** The settings (value) with the screen's status. */
    public static final class Content extends DeviceSettingsResult {
        public final DeviceSettingsScreenStatus status;
        public final Object value;

        public Content(DeviceSettingsScreenStatus status, Object value) {
            this.status = status;
            this.value = value;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState state) {
            // Keeps the IO user and replaces both the settings and the status. A null status
            // becomes Idle, and value must be a Configuration.Bluetooth or the cast throws.
            return new DeviceSettingsState(state.ioResourceUser, (Configuration.Bluetooth) value, status, 0);
        }
    }

    /** Save or back: the state stays, the middlewares act. */
    public static final class Cleared extends DeviceSettingsResult {
        public static final Cleared INSTANCE = new Cleared();

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState state) {
            // Returns the same instance, so nothing about the state changes.
            return state;
        }
    }
}
