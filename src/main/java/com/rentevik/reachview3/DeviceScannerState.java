/*
 * Holds the Receivers tab's state as an immutable value: the found receivers, the receiver
 * connected or being connected, the scan and refresh flags, the Wi-Fi flag and the last connection
 * error. Each with- method returns a new state that differs only in the fields it takes, so a
 * state once made never changes. withWifi(false) also empties the device list, so receivers are
 * not listed while Wi-Fi is off.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The Receivers tab: the receivers found on the network, the one connected or being connected
 * (currentDevice, with its connection status), whether a discovery runs (isScanning) or was asked
 * for with the refresh link (isRefreshing), whether Wi-Fi is on, and the last connection error.
 */
public final class DeviceScannerState implements State {
    /**
     * Read-only copy in the order the caller's set iterated; later changes to the caller's set do
     * not show here.
     */
    public final Set<ScannedDevice> devices;
    /**
     * Null while no receiver is connected or being connected.
     */
    public final ScannedDevice currentDevice;
    public final boolean isScanning;
    public final boolean isRefreshing;
    public final boolean isWifiEnabled;
    /**
     * Null when there is no error to show.
     */
    public final String errorMessage;

    public DeviceScannerState(Set<ScannedDevice> devices, ScannedDevice currentDevice, boolean isScanning, boolean isRefreshing, boolean isWifiEnabled, String errorMessage) {
        // Copies into a LinkedHashSet before wrapping it, so the caller keeps no handle on this
        // state's set; a null set throws a NullPointerException here.
        this.devices = Collections.unmodifiableSet(new LinkedHashSet<>(devices));
        this.currentDevice = currentDevice;
        this.isScanning = isScanning;
        this.isRefreshing = isRefreshing;
        this.isWifiEnabled = isWifiEnabled;
        this.errorMessage = errorMessage;
    }

    public DeviceScannerState() {
        // Start state: no receivers, none current, no scan or refresh, Wi-Fi taken as on, no
        // error.
        this(Collections.<ScannedDevice>emptySet(), null, false, false, true, null);
    }

    public final DeviceScannerState withDevices(Set<ScannedDevice> devices) {
        return new DeviceScannerState(devices, currentDevice, isScanning, isRefreshing, isWifiEnabled, errorMessage);
    }

    /**
     * Sets the error together with the device, so passing a null message clears any earlier error.
     */
    public final DeviceScannerState withCurrentDevice(ScannedDevice device, String errorMessage) {
        return new DeviceScannerState(devices, device, isScanning, isRefreshing, isWifiEnabled, errorMessage);
    }

    public final DeviceScannerState withScanning(boolean scanning, boolean refreshing) {
        return new DeviceScannerState(devices, currentDevice, scanning, refreshing, isWifiEnabled, errorMessage);
    }

    public final DeviceScannerState withWifi(boolean enabled) {
        // Turning Wi-Fi off drops the listed receivers; turning it on keeps whatever list the
        // state already holds.
        return new DeviceScannerState(enabled ? devices : Collections.<ScannedDevice>emptySet(), currentDevice, isScanning, isRefreshing, enabled, errorMessage);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceScannerState)) {
            return false;
        }
        DeviceScannerState that = (DeviceScannerState) other;
        // Devices compare as sets, so two states listing the same receivers in a different order
        // are equal.
        return devices.equals(that.devices) && Equality2.areEqual(currentDevice, that.currentDevice) && isScanning == that.isScanning
                && isRefreshing == that.isRefreshing && isWifiEnabled == that.isWifiEnabled && Equality2.areEqual(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        // Mixes only devices, currentDevice, isScanning and isRefreshing. States that differ only
        // in Wi-Fi or the error share a hash, and equals still tells them apart. Example: no
        // devices (hash 0), no current device, scanning, not refreshing gives ((0*31+0)*31+1)*31+0
        // = 31.
        return ((devices.hashCode() * 31 + (currentDevice != null ? currentDevice.hashCode() : 0)) * 31 + (isScanning ? 1 : 0)) * 31 + (isRefreshing ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DeviceScannerState(devices=" + devices + ", currentDevice=" + currentDevice + ", isScanning=" + isScanning
                + ", isRefreshing=" + isRefreshing + ", isWifiEnabled=" + isWifiEnabled + ", errorMessage=" + errorMessage + ")";
    }
}
