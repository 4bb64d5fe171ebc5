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

    // The NTRIP profile wizard's store (DeviceSettingsStore): its actions are also the actions of
    // its middlewares (NtripClientAction.Base).

    /** A form value changed (the wizard's form, or a client field). */
    public static class Select extends NtripClientAction.Base {
        public final Object value;

        public Select(Object value) {
            this.value = value;
        }
    }

    public static final class Retry extends NtripClientAction.Base {
        public static final Retry INSTANCE = new Retry();
    }

    /** The caster's mountpoint list is asked for. */
    public static final class Scan extends NtripClientAction.Base {
        public static final Scan INSTANCE = new Scan();
    }

    /** A confirmed delete of the profile with the id value (or client settings to apply). */
    public static class Apply extends NtripClientAction.Base implements NtripClientResult.Deleted {
        public final Object value;

        public Apply(Object value) {
            this.value = value;
        }

        @Override
        public String getId() {
            return value instanceof String ? (String) value : "";
        }
    }

    public static final class Cancel extends NtripClientAction.Base {
        public static final Cancel INSTANCE = new Cancel();
    }

    /** The wizard (or the Bluetooth channel screen) is left. */
    public static final class Close extends NtripClientAction.Base {
        public static final Close INSTANCE = new Close();
    }

    /** The wizard opened: name is its target, stream its list mode. */
    public static final class Init extends NtripClientAction.Started implements NtripClientResult.Loaded {
        public final Object name;
        public final Object stream;
        /** The Bluetooth channel screen's IO user (DeviceSettingsMapper). */
        public final Object value;

        public Init(Object value) {
            this(value, null);
        }

        public Init(Object name, Object stream) {
            // A wizard that picks its mountpoint from the caster's list follows the list's answers
            // as the client does while Creating.
            super(stream instanceof NtripClientEditMode.MountPointList ? NtripClientEditMode.Creating.INSTANCE : (NtripClientEditMode) stream);
            this.name = name;
            this.stream = stream;
            this.value = name;
        }

        @Override
        public NtripClientTarget getTarget() {
            return (NtripClientTarget) name;
        }
    }

    /** Save the Bluetooth channel screen's settings. */
    public static final class Refresh extends DeviceSettingsAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    /** The profile the wizard works on (null: a new one). */
    public static class DevicesLoaded extends NtripClientAction.Base {
        public final Object value;

        public DevicesLoaded(Object value) {
            this.value = value;
        }
    }

    /** The form as saved. */
    public static class SettingsLoaded extends NtripClientAction.Base {
        public final Object value;

        public SettingsLoaded(Object value) {
            this.value = value;
        }
    }

    /** One value of the state by name ("mountpoint"). */
    public static final class DeviceUpdated extends NtripClientAction.Base {
        public final String key;
        public final Object value;

        public DeviceUpdated(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Save the form (value: NtripProfileInput). */
    public static final class Save extends NtripClientAction.Base implements NtripClientResult.Submit {
        public final Object value;

        public Save(Object value) {
            this.value = value;
        }

        @Override
        public NtripProfileInput getForm() {
            return (NtripProfileInput) value;
        }
    }

    public static class StatusChanged extends NtripClientAction.Base {
        public final DeviceSettingsScreenStatus value;

        public StatusChanged(DeviceSettingsScreenStatus value) {
            this.value = value;
        }
    }

    /** The receiver's NTRIP client settings to offer applying. */
    public static final class ConnectionChanged extends NtripClientAction.Base {
        public final Object value;

        public ConnectionChanged(Object value) {
            this.value = value;
        }
    }
}
