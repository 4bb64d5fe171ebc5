/*
 * Represents the status of a device settings screen as one of five subclasses. Initial,
 * Disconnected, Loading and Idle carry no data and are exposed as shared INSTANCE singletons.
 * Error carries a flag saying whether its message has been shown, plus a message that may be null.
 * Error's fields are final, so changing the shown flag means creating a new Error.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.DefaultConstructorMarker;

public abstract class DeviceSettingsScreenStatus {
    public DeviceSettingsScreenStatus() {}

    public DeviceSettingsScreenStatus(DefaultConstructorMarker marker) {}

    public static final class Initial extends DeviceSettingsScreenStatus {
        public static final DeviceSettingsScreenStatus.Initial INSTANCE = new DeviceSettingsScreenStatus.Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class Disconnected extends DeviceSettingsScreenStatus {
        public static final DeviceSettingsScreenStatus.Disconnected INSTANCE = new DeviceSettingsScreenStatus.Disconnected();

        public Disconnected() {
            super(null);
        }
    }

    public static final class Loading extends DeviceSettingsScreenStatus {
        public static final DeviceSettingsScreenStatus.Loading INSTANCE = new DeviceSettingsScreenStatus.Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Idle extends DeviceSettingsScreenStatus {
        public static final DeviceSettingsScreenStatus.Idle INSTANCE = new DeviceSettingsScreenStatus.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Error extends DeviceSettingsScreenStatus {
        public final boolean isMessageShown;
        public final String message;

        public Error(boolean isMessageShown, String message) {
            super(null);
            this.isMessageShown = isMessageShown;
            this.message = message;
        }

        // Each bit set in defaults replaces the matching argument with its default value.
        public Error(boolean isMessageShown, String message, int defaults) {
            super(null);
            // Example: defaults 2 with true and "Timeout" keeps isMessageShown true but sets
            // message to null. Defaults 1 would keep the message and set the flag to false.
            boolean shown = (defaults & 1) != 0 ? false : isMessageShown;
            int messageDefault = defaults & 2;
            this.isMessageShown = shown;
            this.message = messageDefault != 0 ? null : message;
        }

        public Error() {
            // 3 sets both bits, giving isMessageShown false and message null, so readers of
            // message must handle null.
            this(false, null, 3);
        }
    }
}
