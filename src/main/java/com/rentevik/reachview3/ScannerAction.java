package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * What happens on the receivers list: the screen asks to scan (StartScanning) or to browse again
 * (RestartDiscovery); discovery reports devices (DeviceFound) and the end of its 5 s window
 * (DiscoveryFinished); the system reports Wi-Fi on or off (WifiStateChanged); the user leaves the
 * connected receiver (Disconnect).
 */
public abstract class ScannerAction implements Action2 {
    public static final class StartScanning extends ScannerAction {
        public static final StartScanning INSTANCE = new StartScanning();
    }

    public static final class RestartDiscovery extends ScannerAction {
        public static final RestartDiscovery INSTANCE = new RestartDiscovery();
    }

    public static final class DeviceFound extends ScannerAction {
        public final ScannedDevice device;

        public DeviceFound(ScannedDevice device) {
            this.device = device;
        }

        @Override
        public String toString() {
            return "DeviceFound(device=" + this.device + ")";
        }
    }

    public static final class DiscoveryFinished extends ScannerAction {
        public static final DiscoveryFinished INSTANCE = new DiscoveryFinished();
    }

    public static final class WifiStateChanged extends ScannerAction {
        public final boolean enabled;

        public WifiStateChanged(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "WifiStateChanged(enabled=" + this.enabled + ")";
        }
    }

    public static final class Disconnect extends ScannerAction {
        public static final Disconnect INSTANCE = new Disconnect();
    }
}
