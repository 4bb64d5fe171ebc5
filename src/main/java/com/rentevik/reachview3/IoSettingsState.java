package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * What an IO channel settings screen shows.
 */
public abstract class IoSettingsState implements State {

    /**
     * The TCP channel: the screen status, the settings to show (the receiver's, or null while
     * nothing is loaded) and the errors of the typed port and address (null when none).
     */
    public static class TcpSettings extends IoSettingsState {
        public final DeviceSettingsScreenStatus status;
        public final Configuration.TCP tcp;
        public final String portError;
        public final String addressError;

        public TcpSettings(DeviceSettingsScreenStatus status, Configuration.TCP tcp, String portError, String addressError) {
            this.status = status;
            this.tcp = tcp;
            this.portError = portError;
            this.addressError = addressError;
        }

        public TcpSettings(DeviceSettingsScreenStatus status, Configuration.TCP tcp) {
            this(status, tcp, null, null);
        }

        @Override
        public String toString() {
            return "TcpSettings(status=" + status + ", tcp=" + tcp + ", portError=" + portError + ", addressError=" + addressError + ")";
        }
    }
}
