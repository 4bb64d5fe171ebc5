/*
 * An immutable snapshot of the status bar's device: the scanned device plus its connection status,
 * status broadcast, battery and modem data, with value equality and copy support. A bit mask
 * drives both the defaulting constructor and copy. Bits 1, 2, 4, 8 and 16 stand for device,
 * connection, broadcast, battery and modem.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.device.status.ModemStatus;

public final class StatusBarState implements State {
    public final ScannedDevice device;
    public final ConnectionStatus deviceConnectionStatus;
    public final DeviceStatusBroadcast deviceStatusBroadcast;
    public final BatteryStatus deviceBatteryStatus;
    public final ModemStatus deviceModemStatus;


    /**
     * Values come only from the mask. Each set bit from 2 to 16 supplies a default (IDLE
     * connection, or a default broadcast, battery or modem object), an unset bit gives null, and
     * device is always null. Example: mask 31 from the no-argument constructor fills all four
     * defaults.
     */
    public StatusBarState(ScannedDevice scannedDevice, ConnectionStatus connectionStatus, DeviceStatusBroadcast deviceStatusBroadcast, BatteryStatus batteryStatus, ModemStatus modemStatus, int i) {
        ConnectionStatus deviceConnectionStatus = (i & 2) != 0 ? ConnectionStatus.IDLE : null;
        DeviceStatusBroadcast deviceStatusBroadcast2 = (i & 4) != 0 ? new DeviceStatusBroadcast(null, 0, 0, 0, null, null, null, null, 255) : null;
        BatteryStatus deviceBatteryStatus = (i & 8) != 0 ? new BatteryStatus(0, false, 3) : null;
        ModemStatus deviceModemStatus = (i & 16) != 0 ? new ModemStatus(0, null, null, 7) : null;
        int deviceBit = i & 1;
        this.device = null;
        this.deviceConnectionStatus = deviceConnectionStatus;
        this.deviceStatusBroadcast = deviceStatusBroadcast2;
        this.deviceBatteryStatus = deviceBatteryStatus;
        this.deviceModemStatus = deviceModemStatus;
    }

    public StatusBarState(ScannedDevice scannedDevice, ConnectionStatus connectionStatus, DeviceStatusBroadcast deviceStatusBroadcast, BatteryStatus batteryStatus, ModemStatus modemStatus) {

        this.device = scannedDevice;
        this.deviceConnectionStatus = connectionStatus;
        this.deviceStatusBroadcast = deviceStatusBroadcast;
        this.deviceBatteryStatus = batteryStatus;
        this.deviceModemStatus = modemStatus;
    }

    /**
     * Builds the all-default state: IDLE connection, default status objects and no device.
     */
    public StatusBarState() {
        this((ScannedDevice) null, (ConnectionStatus) null, (DeviceStatusBroadcast) null, (BatteryStatus) null, (ModemStatus) null, 31);
    }

    /**
     * A set bit keeps that field from the given state, and a clear bit takes the passed argument.
     * Example: mask 29 (every bit except 2) keeps everything but the connection status, which
     * becomes connectionStatus.
     */
    public static StatusBarState copy(StatusBarState statusBarState, ScannedDevice scannedDevice, ConnectionStatus connectionStatus, DeviceStatusBroadcast broadcast, BatteryStatus batteryStatus, ModemStatus modemStatus, int i) {
        ScannedDevice newDevice = (i & 1) != 0 ? statusBarState.device : scannedDevice;
        ConnectionStatus newStatus = (i & 2) != 0 ? statusBarState.deviceConnectionStatus : connectionStatus;
        DeviceStatusBroadcast newBroadcast = (i & 4) != 0 ? statusBarState.deviceStatusBroadcast : broadcast;
        BatteryStatus newBattery = (i & 8) != 0 ? statusBarState.deviceBatteryStatus : batteryStatus;
        ModemStatus newModem = (i & 16) != 0 ? statusBarState.deviceModemStatus : modemStatus;
        if (statusBarState == null) {
            throw null;
        }
        return new StatusBarState(newDevice, newStatus, newBroadcast, newBattery, newModem);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatusBarState) {
                StatusBarState that = (StatusBarState) other;
                if (Intrinsics.areEqual(this.device, that.device) && Intrinsics.areEqual(this.deviceConnectionStatus, that.deviceConnectionStatus) && Intrinsics.areEqual(this.deviceStatusBroadcast, that.deviceStatusBroadcast) && Intrinsics.areEqual(this.deviceBatteryStatus, that.deviceBatteryStatus) && Intrinsics.areEqual(this.deviceModemStatus, that.deviceModemStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ScannedDevice scannedDevice = this.device;
        int result = (scannedDevice != null ? scannedDevice.hashCode() : 0) * 31;
        ConnectionStatus connectionStatus = this.deviceConnectionStatus;
        result = (result + (connectionStatus != null ? connectionStatus.hashCode() : 0)) * 31;
        DeviceStatusBroadcast deviceStatusBroadcast = this.deviceStatusBroadcast;
        result = (result + (deviceStatusBroadcast != null ? deviceStatusBroadcast.hashCode() : 0)) * 31;
        BatteryStatus batteryStatus = this.deviceBatteryStatus;
        result = (result + (batteryStatus != null ? batteryStatus.hashCode() : 0)) * 31;
        ModemStatus modemStatus = this.deviceModemStatus;
        return result + (modemStatus != null ? modemStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder q = StringBuilders.builder("StatusBarState(device=");
        q.append(this.device);
        q.append(", deviceConnectionStatus=");
        q.append(this.deviceConnectionStatus);
        q.append(", deviceStatusBroadcast=");
        q.append(this.deviceStatusBroadcast);
        q.append(", deviceBatteryStatus=");
        q.append(this.deviceBatteryStatus);
        q.append(", deviceModemStatus=");
        q.append(this.deviceModemStatus);
        q.append(")");
        return q.toString();
    }
}
