/*
 * Turns settings events into title strings sent to a MessageSink, without touching either State.
 * Button events map to fixed strings. A section click maps its menu item to a name: either a fixed
 * one or, for sections that have a web view page, the label ResourceLabels gives for that page.
 */
package com.rentevik.reachview3;

public final class SettingsTitleReducer implements Reducer {
    public final MessageSink titleConsumer;

    public SettingsTitleReducer(MessageSink titleConsumer) {
        this.titleConsumer = titleConsumer;
    }

    @Override
    public ActionResult reduce(State state, State state2, Action2 action) {
        // Any action that is not a SettingsEvent2 fails here with a ClassCastException. A
        // SettingsEvent2 of a kind not listed below sends nothing.
        SettingsEvent2 event = (SettingsEvent2) action;
        if (event instanceof SettingsEvent2.Rv2Clicked) {
            this.titleConsumer.send("RV2 (Settings)");
        } else if (event instanceof SettingsEvent2.DisconnectClicked) {
            this.titleConsumer.send("Disconnect (Settings)");
        } else if (event instanceof SettingsEvent2.BlinkClicked) {
            this.titleConsumer.send("Blink button");
        } else if (event instanceof SettingsEvent2.ConnectedDeviceClicked) {
            this.titleConsumer.send("Connected device (Settings)");
        } else if (event instanceof SettingsEvent2.UpdaterClicked) {
            this.titleConsumer.send("Updater (Settings)");
        } else if (event instanceof SettingsEvent2.SectionClicked) {
            // Fetched on every section click, even for sections whose name is fixed.
            ResourceLabels labels = ResourceLabels.INSTANCE;
            DeviceSettingsMenuItem section = ((SettingsEvent2.SectionClicked) event).section;
            String webViewLabel;
            // Sections fall into two kinds. General, Sounds, both correction sections and both
            // position streaming sections send a fixed name. Mobile data, Wi-Fi, Bluetooth, GNSS,
            // base mode and camera control go through labelOrDefault.
            if (section instanceof DeviceSettingsMenuItem.GeneralMenuItem) {
                webViewLabel = "General";
            } else if (section instanceof DeviceSettingsMenuItem.MobileDataMenuItem) {
                webViewLabel = labelOrDefault(labels, section, "Mobile data");
            } else if (section instanceof DeviceSettingsMenuItem.WifiMenuItem) {
                // For example, a Wi-Fi section maps to WiFiItem in toWebViewPage, so the text sent
                // is labels.getWebViewLabel(WiFiItem), not the literal "Wi-Fi".
                webViewLabel = labelOrDefault(labels, section, "Wi-Fi");
            } else if (section instanceof DeviceSettingsMenuItem.BluetoothMenuItem) {
                webViewLabel = labelOrDefault(labels, section, "Bluetooth");
            } else if (section instanceof DeviceSettingsMenuItem.GnssMenuItem) {
                webViewLabel = labelOrDefault(labels, section, "GNSS");
            } else if (section instanceof DeviceSettingsMenuItem.BaseModeMenuItem) {
                webViewLabel = labelOrDefault(labels, section, "Base mode");
            } else if (section instanceof DeviceSettingsMenuItem.CameraControlMenuItem) {
                webViewLabel = labelOrDefault(labels, section, "Camera control");
            } else if (section instanceof DeviceSettingsMenuItem.SoundsMenuItem) {
                webViewLabel = "Sounds";
            } else if (section instanceof DeviceSettingsMenuItem.CorrectionInputMenuItem) {
                webViewLabel = "Correction input";
            } else if (section instanceof DeviceSettingsMenuItem.CorrectionOutputMenuItem) {
                webViewLabel = "Correction output";
            } else if (section instanceof DeviceSettingsMenuItem.PositionStreaming1MenuItem) {
                webViewLabel = "Position streaming 1";
            } else if (section instanceof DeviceSettingsMenuItem.PositionStreaming2MenuItem) {
                webViewLabel = "Position streaming 2";
            } else {
                // An unmatched section leaves the label null, and the check below then sends
                // nothing.
                webViewLabel = null;
            }
            if (webViewLabel != null) {
                this.titleConsumer.send(webViewLabel);
            }
        }
        // Returns null for every event, so the sends above are the whole effect of reduce.
        return null;
    }

    /**
     * The fallback text is used only when toSettingsItem2 has no page for the section. Keep both
     * methods in step when adding a section, or that section silently gets the fixed text.
     */
    private static String labelOrDefault(ResourceLabels labels, DeviceSettingsMenuItem section, String fallback) {
        SettingsItem2 page = toWebViewPage(section);
        return page != null ? labels.getWebViewLabel(page) : fallback;
    }

    // Web view page shown for a settings section; null when the section has none
    private static SettingsItem2 toWebViewPage(DeviceSettingsMenuItem section) {
        // Each section is paired with its own SettingsItem2 singleton; for example,
        // CameraControlMenuItem gives CameraItem and BaseModeMenuItem gives BaseModeItem. Any
        // other section gives null.
        if (section instanceof DeviceSettingsMenuItem.WifiMenuItem) {
            return SettingsItem2.WiFiItem.INSTANCE;
        } else if (section instanceof DeviceSettingsMenuItem.MobileDataMenuItem) {
            return SettingsItem2.MobileDataItem.INSTANCE;
        } else if (section instanceof DeviceSettingsMenuItem.BluetoothMenuItem) {
            return SettingsItem2.BluetoothItem.INSTANCE;
        } else if (section instanceof DeviceSettingsMenuItem.GnssMenuItem) {
            return SettingsItem2.GnssItem.INSTANCE;
        } else if (section instanceof DeviceSettingsMenuItem.CameraControlMenuItem) {
            return SettingsItem2.CameraItem.INSTANCE;
        } else if (section instanceof DeviceSettingsMenuItem.BaseModeMenuItem) {
            return SettingsItem2.BaseModeItem.INSTANCE;
        }
        return null;
    }
}
