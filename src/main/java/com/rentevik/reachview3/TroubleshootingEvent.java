/*
 * The screen's inputs as one closed family: argument-less events are singletons and are told apart
 * by instanceof in TroubleshootingViewModel's reduce and Effects. Each event is also an Action2,
 * so toAction only casts it.
 */
package com.rentevik.reachview3;

/**
 * What the troubleshooting screen sends its view model.
 */
public abstract class TroubleshootingEvent implements ImportEvent, Action2 {

    /**
     * The action the view model is built with; reduce leaves the state as it is.
     */
    public static final class Initial extends TroubleshootingEvent {
        public static final Initial INSTANCE = new Initial();
    }

    /**
     * Sets the status to Loading, and Effects then loads the configuration.
     */
    public static final class Started extends TroubleshootingEvent {
        public static final Started INSTANCE = new Started();
    }

    public static final class BackPressed extends TroubleshootingEvent {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    public static final class SystemReportClicked extends TroubleshootingEvent {
        public static final SystemReportClicked INSTANCE = new SystemReportClicked();
    }

    /**
     * Replaces only the debug flag; reduce keeps the old interval and overwrite.
     */
    public static final class RawDataDebugChanged extends TroubleshootingEvent {
        public final boolean enabled;

        public RawDataDebugChanged(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * The receiver's logging settings were read or saved; status says how the request ended.
     */
    public static final class SettingsLoaded extends TroubleshootingEvent {
        public final com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus status;
        /**
         * Null when the load or save gave no settings; reduce then keeps the settings it already
         * holds.
         */
        public final com.rentevik.reachview3.entities.device.configuration.Configuration.LoggingSettings settings;

        public SettingsLoaded(com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus status,
                com.rentevik.reachview3.entities.device.configuration.Configuration.LoggingSettings settings) {
            this.status = status;
            this.settings = settings;
        }
    }
}
