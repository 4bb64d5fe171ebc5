package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;
import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * What the Receivers tab sends to its view model: its start, the refresh link, a tapped receiver,
 * the connected receiver's rows (Logging, Status, Settings), the receiver sheet's "open in browser", the updater
 * page and back. The sheet's "disconnect" reaches the view model through ScanEpic.
 */
public abstract class ScannerIntent implements ImportEvent {

    public static final class Init extends ScannerIntent {
        public static final Init INSTANCE = new Init();
    }

    public static final class Refresh extends ScannerIntent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class SelectDevice extends ScannerIntent {
        public final ScannedDevice device;

        public SelectDevice(ScannedDevice device) {
            this.device = device;
        }
    }

    public static final class UpdateDevice extends ScannerIntent {
        public final SettingsItem2 updater;

        public UpdateDevice(SettingsItem2 updater) {
            this.updater = updater;
        }
    }

    public static final class OpenInBrowser extends ScannerIntent {
        public static final OpenInBrowser INSTANCE = new OpenInBrowser();
    }

    public static final class OpenSettings extends ScannerIntent {
        public static final OpenSettings INSTANCE = new OpenSettings();
    }

    public static final class StatusClicked extends ScannerIntent {
        public static final StatusClicked INSTANCE = new StatusClicked();
    }

    public static final class LoggingClicked extends ScannerIntent {
        public static final LoggingClicked INSTANCE = new LoggingClicked();
    }

    public static final class BackPressed extends ScannerIntent {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    /** A request on the event bus to scan for receivers again, as an intent. */
    public static final class DeviceStatusMapper implements Mapper {
        public static final DeviceStatusMapper INSTANCE = new DeviceStatusMapper();

        @Override
        public Object apply(Object event) {
            return Refresh.INSTANCE;
        }
    }

    /** The connected receiver's "Settings" row from the event bus as an intent. */
    public static final class DeviceSettingsMapper implements Mapper {
        public static final DeviceSettingsMapper INSTANCE = new DeviceSettingsMapper();

        @Override
        public Object apply(Object event) {
            return OpenSettings.INSTANCE;
        }
    }

    /** Keeps the bus events of one kind. */
    static class EventFilter implements ItemFilter2 {
        final Class<? extends DeviceScannerEvent> kind;

        EventFilter(Class<? extends DeviceScannerEvent> kind) {
            this.kind = kind;
        }

        @Override
        public boolean matches(Object item) {
            return kind.isInstance(item);
        }
    }
}
