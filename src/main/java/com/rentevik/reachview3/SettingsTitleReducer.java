package com.rentevik.reachview3;

/**
 * Turns settings click events into a screen title sent to titleConsumer. It never changes state:
 * reduce always returns null.
 */
public final class SettingsTitleReducer implements Reducer {
    public final MessageSink titleConsumer;

    public SettingsTitleReducer(MessageSink titleConsumer) {
        this.titleConsumer = titleConsumer;
    }

    @Override
    public ActionResult reduce(State state, State state2, Action2 action) {
        // Any action that is not a SettingsEvent2 throws ClassCastException here.
        SettingsEvent2 event = (SettingsEvent2) action;
        // Events not matched by this chain send no title.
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
            // Sections that have a web view page take their label from ResourceLabels. The others
            // use the fixed text given here.
            ResourceLabels labels = ResourceLabels.INSTANCE;
            SettingsSection section = ((SettingsEvent2.SectionClicked) event).section;
            String webViewLabel;
            if (section instanceof SettingsSection.General) {
                webViewLabel = "General";
            } else if (section instanceof SettingsSection.MobileData) {
                webViewLabel = labelOrDefault(labels, section, "Mobile data");
            } else if (section instanceof SettingsSection.WiFi) {
                webViewLabel = labelOrDefault(labels, section, "Wi-Fi");
            } else if (section instanceof SettingsSection.Bluetooth) {
                webViewLabel = labelOrDefault(labels, section, "Bluetooth");
            } else if (section instanceof SettingsSection.Gnss) {
                webViewLabel = labelOrDefault(labels, section, "GNSS");
            } else if (section instanceof SettingsSection.BaseMode) {
                webViewLabel = labelOrDefault(labels, section, "Base mode");
            } else if (section instanceof SettingsSection.CameraControl) {
                webViewLabel = labelOrDefault(labels, section, "Camera control");
            } else if (section instanceof SettingsSection.Sounds) {
                webViewLabel = "Sounds";
            } else if (section instanceof SettingsSection.CorrectionInput) {
                webViewLabel = "Correction input";
            } else if (section instanceof SettingsSection.CorrectionOutput) {
                webViewLabel = "Correction output";
            } else if (section instanceof SettingsSection.PositionStreaming1) {
                webViewLabel = "Position streaming 1";
            } else if (section instanceof SettingsSection.PositionStreaming2) {
                webViewLabel = "Position streaming 2";
            } else {
                // An unlisted section leaves the label null, so nothing is sent.
                webViewLabel = null;
            }
            if (webViewLabel != null) {
                this.titleConsumer.send(webViewLabel);
            }
        }
        return null;
    }

    /**
     * The fallback text is used only when toWebViewPage has no page for the section. Keep both
     * methods in step when adding a section, or that section silently gets the fixed text.
     */
    private static String labelOrDefault(ResourceLabels labels, SettingsSection section, String fallback) {
        WebViewPage page = toWebViewPage(section);
        return page != null ? labels.getWebViewLabel(page) : fallback;
    }

    // Web view page shown for a settings section; null when the section has none
    private static WebViewPage toWebViewPage(SettingsSection section) {
        if (section instanceof SettingsSection.WiFi) {
            return WebViewPage.WiFi.INSTANCE;
        } else if (section instanceof SettingsSection.MobileData) {
            return WebViewPage.MobileData.INSTANCE;
        } else if (section instanceof SettingsSection.Bluetooth) {
            return WebViewPage.Bluetooth.INSTANCE;
        } else if (section instanceof SettingsSection.Gnss) {
            return WebViewPage.Gnss.INSTANCE;
        } else if (section instanceof SettingsSection.CameraControl) {
            return WebViewPage.CameraControl.INSTANCE;
        } else if (section instanceof SettingsSection.BaseMode) {
            return WebViewPage.BaseMode.INSTANCE;
        }
        return null;
    }
}
