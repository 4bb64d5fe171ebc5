package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.SerialPort;

/**
 * The serial settings screen: whose settings, the chosen port, baud rate and format, the port's
 * conflict with another IO user (null when none) and the screen status.
 */
public final class SerialSettingsState implements State {
    public final IOResourceUser ioResource;
    public final SerialPort port;
    public final String baudRate;
    public final String format;
    public final String conflict;
    public final DeviceSettingsScreenStatus status;

    public SerialSettingsState(IOResourceUser ioResource, SerialPort port, String baudRate, String format, String conflict, DeviceSettingsScreenStatus status) {
        this.ioResource = ioResource;
        this.port = port;
        this.baudRate = baudRate;
        this.format = format;
        this.conflict = conflict;
        this.status = status;
    }

    @Override
    public String toString() {
        return "SerialSettingsState(ioResource=" + ioResource + ", port=" + port + ", baudRate=" + baudRate + ", format=" + format
                + ", conflict=" + conflict + ", status=" + status + ")";
    }
}
