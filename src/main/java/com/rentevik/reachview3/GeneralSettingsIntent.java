/*
 * Defines the intents the general settings screen and its store exchange. Each subclass is both a
 * UI event and a store action, so the view model's toAction only has to cast. Init, Load and
 * BackPressed carry no data and share one INSTANCE each, while ItemClicked, RemoteLaunchChecked
 * and DeviceLoaded carry a payload that the reducer and the effects read.
 */
package com.rentevik.reachview3;

/**
 * What the general settings screen sends its view model; also the store's actions.
 */
public abstract class GeneralSettingsIntent implements ImportEvent, Action2 {

    public static final class Init extends GeneralSettingsIntent {
        public static final Init INSTANCE = new Init();
    }

    public static final class Load extends GeneralSettingsIntent {
        public static final Load INSTANCE = new Load();
    }

    public static final class BackPressed extends GeneralSettingsIntent {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    public static final class ItemClicked extends GeneralSettingsIntent {
        public final GeneralSettingsItem item;

        public ItemClicked(GeneralSettingsItem item) {
            this.item = item;
        }
    }

    public static final class RemoteLaunchChecked extends GeneralSettingsIntent {
        public final boolean checked;

        public RemoteLaunchChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * The receiver's device section was read or saved; status says how the request ended.
     */
    public static final class DeviceLoaded extends GeneralSettingsIntent {
        public final com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus status;
        /**
         * Null when a read failed; the reducer then keeps the device already in state instead of
         * clearing it.
         */
        public final com.rentevik.reachview3.entities.device.configuration.Configuration.Device device;

        public DeviceLoaded(com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus status,
                com.rentevik.reachview3.entities.device.configuration.Configuration.Device device) {
            this.status = status;
            this.device = device;
        }
    }
}
