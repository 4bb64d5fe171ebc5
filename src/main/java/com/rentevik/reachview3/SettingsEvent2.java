/*
 * Holds the actions of the device settings menu store. Parameterless clicks and lifecycle steps
 * are shared singletons, and small carriers hold the values that change. SettingsReducer answers
 * Init, Load, NightModeToggled and BlinkClicked. It emits StatusChanged, ConfigurationLoaded,
 * StatusUpdate and Load again as results.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;

/**
 * Actions of the device settings menu store: the user's clicks (analytics titles come from
 * these, see SettingsTitleReducer) and the results of the receiver requests.
 */
public abstract class SettingsEvent2 implements Action2 {

    /**
     * SettingsReducer answers it by following the receiver's disconnections, each mapped to
     * actions by DeviceStatusMapper.
     */
    public static final class Init extends SettingsEvent2 {
        public static final Init INSTANCE = new Init();
    }

    /**
     * Answered by reading the configuration and the three statuses; SettingsReducer also emits it
     * after a night mode save succeeds.
     */
    public static final class Load extends SettingsEvent2 {
        public static final Load INSTANCE = new Load();
    }

    public static final class Back extends SettingsEvent2 {
        public static final Back INSTANCE = new Back();
    }

    public static final class Rv2Clicked extends SettingsEvent2 {
        public static final Rv2Clicked INSTANCE = new Rv2Clicked();
    }

    public static final class DisconnectClicked extends SettingsEvent2 {
        public static final DisconnectClicked INSTANCE = new DisconnectClicked();
    }

    /**
     * SettingsReducer makes the receiver blink at once and emits no actions for it.
     */
    public static final class BlinkClicked extends SettingsEvent2 {
        public static final BlinkClicked INSTANCE = new BlinkClicked();
    }

    public static final class ConnectedDeviceClicked extends SettingsEvent2 {
        public static final ConnectedDeviceClicked INSTANCE = new ConnectedDeviceClicked();
    }

    /**
     * The firmware update banner; deviceName labels the updater page.
     */
    public static final class UpdaterClicked extends SettingsEvent2 {
        public final String deviceName;

        public UpdaterClicked(String deviceName) {
            this.deviceName = deviceName;
        }
    }

    /**
     * A menu section was chosen; deviceType is the selected receiver's type name (may be null),
     * firmwareVersion the version the connected receiver reports.
     */
    public static final class SectionClicked extends SettingsEvent2 {
        public final DeviceSettingsMenuItem section;
        public final String deviceType;
        public final String firmwareVersion;

        public SectionClicked(DeviceSettingsMenuItem section, String deviceType, String firmwareVersion) {
            this.section = section;
            this.deviceType = deviceType;
            this.firmwareVersion = firmwareVersion;
        }
    }

    public static final class NightModeToggled extends SettingsEvent2 {
        /**
         * The switch's new value, which SettingsReducer writes into the device section of the
         * current configuration.
         */
        public final boolean enabled;

        public NightModeToggled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class StatusChanged extends SettingsEvent2 {
        /**
         * SettingsReducer emits an Error status here when a night mode save fails.
         */
        public final DeviceSettingsScreenStatus status;

        public StatusChanged(DeviceSettingsScreenStatus status) {
            this.status = status;
        }
    }

    /**
     * Not final: ConfigLoaded extends it, so an instanceof check for ConfigurationLoaded also
     * matches ConfigLoaded.
     */
    public static class ConfigurationLoaded extends SettingsEvent2 {
        public final Configuration.Full configuration;

        public ConfigurationLoaded(Configuration.Full configuration) {
            this.configuration = configuration;
        }
    }

    public static final class StatusUpdate extends SettingsEvent2 {
        /**
         * The Wi-Fi, Bluetooth and modem statuses read together; any of them is null when its read
         * failed.
         */
        public final DeviceSettingsStatus status;

        public StatusUpdate(DeviceSettingsStatus status) {
            this.status = status;
        }
    }

    /** The configuration, as DeviceStatusMapper names it. */
    public static final class ConfigLoaded extends ConfigurationLoaded {
        public ConfigLoaded(Configuration.Full configuration) {
            super(configuration);
        }
    }
}
