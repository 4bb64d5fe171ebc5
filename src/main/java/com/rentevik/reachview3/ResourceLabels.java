/*
 * Builds fixed English labels for the UI. One kind names each settings screen shown in a WebView,
 * and the other describes an I/O resource in terms of the stream that uses it. Both methods act as
 * exhaustive type switches and throw NoWhenBranchMatchedException for any value outside the listed
 * cases, including a null settings item or user.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import kotlin.NoWhenBranchMatchedException;

public final class ResourceLabels {
    public static final ResourceLabels INSTANCE = new ResourceLabels();

    /**
     * Matches item by subtype, so for example a GnssItem gives "GNSS (WebView)".
     */
    public final String getWebViewLabel(SettingsItem2 item) {
        String label;
        if (item instanceof SettingsItem2.WiFiItem) {
            label = "Wi-Fi (WebView)";
        } else if (item instanceof SettingsItem2.MobileDataItem) {
            label = "Mobile data (WebView)";
        } else if (item instanceof SettingsItem2.BluetoothItem) {
            label = "Bluetooth (WebView)";
        } else if (item instanceof SettingsItem2.GnssItem) {
            label = "GNSS (WebView)";
        } else if (item instanceof SettingsItem2.CameraItem) {
            label = "Camera control (WebView)";
        } else if (item instanceof SettingsItem2.LoggingItem) {
            label = "Logging (WebView)";
        } else if (item instanceof SettingsItem2.BaseModeItem) {
            label = "Base mode (WebView)";
        } else if (item instanceof SettingsItem2.FirmwareItem) {
            label = "Firmware updates (WebView)";
        } else if (item instanceof SettingsItem2.DeviceNameItem) {
            label = "Device and hotspot name (WebView)";
        } else if (item instanceof SettingsItem2.UpdaterRouteItem) {
            label = "Updater (WebView)";
        } else {
            if (!(item instanceof SettingsItem2.UpdaterPanelItem)) {
                throw new NoWhenBranchMatchedException();
            }

            label = "Updater Panel (WebView)";
        }

        return label;
    }

    public final String describeResource(IOType type, IOResourceUser user, boolean isConnected) {
        String typeName;
        String label;
        // Types are matched by comparing against the singleton INSTANCE objects through
        // Equality2.areEqual rather than by instanceof.
        if (Equality2.areEqual(type, IOType.Bluetooth.INSTANCE)) {
            typeName = "Bluetooth";
        } else if (Equality2.areEqual(type, IOType.LoRa.INSTANCE)) {
            typeName = "LoRa";
        } else if (Equality2.areEqual(type, IOType.NTRIPClient.INSTANCE)) {
            typeName = "NTRIP client";
        } else if (Equality2.areEqual(type, IOType.NTRIPServer.INSTANCE)) {
            typeName = "NTRIP server";
        } else if (Equality2.areEqual(type, IOType.Serial.INSTANCE)) {
            typeName = "Serial";
        } else if (Equality2.areEqual(type, IOType.TCPClient.INSTANCE)) {
            typeName = "TCP client";
        } else {
            if (!Equality2.areEqual(type, IOType.TCPServer.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            typeName = "TCP server";
        }

        StringBuilder statusPrefix;
        // isConnected picks one of two sentence shapes around the same user label. Connected gives
        // "<user> apply <type>", so CorrectionInput over the NTRIP client gives "Correction input
        // apply NTRIP client". Otherwise the shape is "<type> (<user>)", for example "Serial
        // (Position streaming 1)".
        if (isConnected) {
            // In this branch the builder starts empty and receives the user label first, then the
            // type name.
            statusPrefix = new StringBuilder();
            if (user instanceof IOResourceUser.CorrectionInput) {
                label = "Correction input";
            } else if (user instanceof IOResourceUser.CorrectionOutput) {
                label = "Correction output";
            } else if (user instanceof IOResourceUser.PositionOutput1) {
                label = "Position streaming 1";
            } else {
                if (!(user instanceof IOResourceUser.PositionOutput2)) {
                    throw new NoWhenBranchMatchedException();
                }

                label = "Position streaming 2";
            }

            label = statusPrefix.append(label).append(" apply ").append(typeName).toString();
        } else {
            // In this branch the type name and the opening parenthesis go in before the user label
            // is chosen, and the closing parenthesis is appended last.
            statusPrefix = (new StringBuilder()).append(typeName).append(" (");
            if (user instanceof IOResourceUser.CorrectionInput) {
                label = "Correction input";
            } else if (user instanceof IOResourceUser.CorrectionOutput) {
                label = "Correction output";
            } else if (user instanceof IOResourceUser.PositionOutput1) {
                label = "Position streaming 1";
            } else {
                if (!(user instanceof IOResourceUser.PositionOutput2)) {
                    throw new NoWhenBranchMatchedException();
                }

                label = "Position streaming 2";
            }

            label = statusPrefix.append(label).append(')').toString();
        }

        return label;
    }
}
