package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * Actions of the device settings stores: the simple system report's (Busy, Idle, Update,
 * Reload) and the screen status changes that the settings screens map their statuses to.
 */
public abstract class DeviceSettingsAction implements Action2 {

    /** A report is asked for. */
    public static final class Busy extends DeviceSettingsAction {
        public static final Busy INSTANCE = new Busy();
    }

    /** The screen is left. */
    public static final class Idle extends DeviceSettingsAction {
        public static final Idle INSTANCE = new Idle();
    }

    /** The report text is ready. */
    public static final class Update extends DeviceSettingsAction {
        public final Object value;

        public Update(Object value) {
            this.value = value;
        }
    }

    /** The report could not be read; value says why. */
    public static final class Reload extends DeviceSettingsAction {
        public final Object value;

        public Reload(Object value) {
            this.value = value;
        }
    }

    public static final class StatusUpdate extends DeviceSettingsAction {
        public final DeviceSettingsScreenStatus status;
        public final Object value;

        public StatusUpdate(DeviceSettingsScreenStatus status, Object value) {
            this.status = status;
            this.value = value;
        }

        public StatusUpdate(DeviceSettingsScreenStatus status) {
            this(status, null);
        }
    }

    /**
     * A screen status together with the serial port settings it concerns; mask bit 2 leaves the
     * serial settings out.
     */
    public static final class ScreenStatusChanged extends DeviceSettingsAction {
        public final DeviceSettingsScreenStatus status;
        public final Configuration.Serial serial;

        public ScreenStatusChanged(DeviceSettingsScreenStatus status, Configuration.Serial serial, int mask) {
            this.status = status;
            this.serial = (mask & 2) != 0 ? null : serial;
        }
    }
}
