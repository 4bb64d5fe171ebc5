package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.SerialPort;

/**
 * What the serial settings screen sends to its view model, and the answers of its effects.
 */
public abstract class SerialSettingsAction implements ImportEvent, Action2 {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** The IO user (correction input, output, position stream) whose serial settings are edited. */
    public static final class Initialize extends SerialSettingsAction {
        public final IOResourceUser ioResource;

        public Initialize(IOResourceUser ioResource) {
            this.ioResource = ioResource;
        }
    }

    /** The chosen port, baud rate and format as shown. */
    public static final class StateChanged extends SerialSettingsAction {
        public final SerialPort port;
        public final String baudRate;
        public final String format;

        public StateChanged(SerialPort port, String baudRate, String format) {
            this.port = port;
            this.baudRate = baudRate;
            this.format = format;
        }
    }

    public static final class Save extends SerialSettingsAction {
        public final Configuration.Serial serial;

        public Save(Configuration.Serial serial) {
            this.serial = serial;
        }
    }

    public static final class BackPressed extends SerialSettingsAction {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    public static final class StatusChanged extends SerialSettingsAction {
        public final DeviceSettingsScreenStatus status;

        public StatusChanged(DeviceSettingsScreenStatus status) {
            this.status = status;
        }
    }
}
