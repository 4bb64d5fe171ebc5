package com.rentevik.reachview3;

/**
 * The rows of the general settings screen: the receiver and hotspot name page, the firmware
 * update page (only for firmware 2.24.1) and troubleshooting.
 */
public abstract class GeneralSettingsItem extends SettingsItem {
    /**
     * The receiver web page the row opens; null for a row that opens an app screen.
     */
    public final SettingsItem2 page;

    public GeneralSettingsItem(SettingsItem2 page, int titleRes, boolean enabled) {
        super(titleRes, enabled);
        this.page = page;
    }

    @Override
    public boolean isWebView() {
        return page != null;
    }

    public static final class ToggleItem extends GeneralSettingsItem {
        public ToggleItem(boolean enabled) {
            super(SettingsItem2.DeviceNameItem.INSTANCE, R.string.general_settings_device_and_hotspot_name, enabled);
        }

        /**
         * mask bit 1: enabled takes its default, true.
         */
        public ToggleItem(boolean enabled, int mask) {
            this((mask & 1) != 0 || enabled);
        }
    }

    public static final class LegacyToggleItem extends GeneralSettingsItem {
        public LegacyToggleItem(boolean enabled) {
            super(SettingsItem2.FirmwareItem.INSTANCE, R.string.general_settings_firmware_updates, enabled);
        }
    }

    public static final class StaticItem extends GeneralSettingsItem {
        public StaticItem() {
            super(null, R.string.general_settings_troubleshooting, true);
        }
    }
}
