/*
 * Groups the Wi-Fi, Bluetooth and modem status objects of a device into one immutable value, with
 * no logic of its own.
 */
package com.rentevik.reachview3.entities.device.status;

public final class DeviceSettingsStatus {

    public final WifiStatus wifiStatus;
    public final BluetoothStatus bluetoothStatus;
    public final ModemStatus modemStatus;

    /**
     * Stores all three arguments as given. Any of them may be null, since nothing is checked.
     */
    public DeviceSettingsStatus(WifiStatus wifiStatus, BluetoothStatus bluetoothStatus, ModemStatus modemStatus) {
        this.wifiStatus = wifiStatus;
        this.bluetoothStatus = bluetoothStatus;
        this.modemStatus = modemStatus;
    }

    // The modem status argument is ignored; the field is left null.
    public DeviceSettingsStatus(WifiStatus wifiStatus, BluetoothStatus bluetoothStatus, ModemStatus modemStatus, int defaults) {
        this.wifiStatus = wifiStatus;
        this.bluetoothStatus = bluetoothStatus;
        this.modemStatus = null;
    }
}
