/*
 * Models device scanner events as subclasses of one abstract type. Four payload-free events are
 * exposed as shared INSTANCE singletons, and UpdateDeviceInBrowser carries a SettingsItem2
 * updater. Every constructor is public, so handlers should branch on the event's class rather than
 * compare against INSTANCE by identity.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.SettingsItem2;

public abstract class DeviceScannerEvent {
    public DeviceScannerEvent() {}

    public DeviceScannerEvent(DefaultConstructorMarker marker) {}

    public static final class StartScanning extends DeviceScannerEvent {
        public static final DeviceScannerEvent.StartScanning INSTANCE = new DeviceScannerEvent.StartScanning();

        public StartScanning() {
            super(null);
        }
    }

    public static final class SelectedDeviceOpenSettings extends DeviceScannerEvent {
        public static final DeviceScannerEvent.SelectedDeviceOpenSettings INSTANCE = new DeviceScannerEvent.SelectedDeviceOpenSettings();

        public SelectedDeviceOpenSettings() {
            super(null);
        }
    }

    public static final class SelectedDeviceOpenInBrowser extends DeviceScannerEvent {
        public static final DeviceScannerEvent.SelectedDeviceOpenInBrowser INSTANCE = new DeviceScannerEvent.SelectedDeviceOpenInBrowser();

        public SelectedDeviceOpenInBrowser() {
            super(null);
        }
    }

    public static final class SelectedDeviceDisconnect extends DeviceScannerEvent {
        public static final DeviceScannerEvent.SelectedDeviceDisconnect INSTANCE = new DeviceScannerEvent.SelectedDeviceDisconnect();

        public SelectedDeviceDisconnect() {
            super(null);
        }
    }

    public static final class UpdateDeviceInBrowser extends DeviceScannerEvent {
        /**
         * Stored as given; the constructor does not check it for null.
         */
        public final SettingsItem2 updater;

        public UpdateDeviceInBrowser(SettingsItem2 updater) {
            super(null);
            this.updater = updater;
        }
    }
}
