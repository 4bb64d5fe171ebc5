/*
 * Defines settings-screen actions as nested Action2 subclasses. BackPressed, RefreshRequested,
 * ResetRequested and SaveRequested carry nothing and expose a shared INSTANCE. BooleanChanged,
 * IndexChanged and SettingsLoaded are built for each event and hold their data in final fields,
 * and every subclass calls the pb3 constructor with null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

public abstract class SettingsViewAction implements Action2 {

    public static final class BackPressed extends SettingsViewAction {
        /**
         * The shared instance; the public constructor still allows others, so match on type rather
         * than identity.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super(null);
        }
    }

    public static final class BooleanChanged extends SettingsViewAction {
        public final boolean enabled;

        public BooleanChanged(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }

    public static final class IndexChanged extends SettingsViewAction {
        public final int index;

        public IndexChanged(int index) {
            super(null);
            this.index = index;
        }
    }

    public static final class RefreshRequested extends SettingsViewAction {
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {
            super(null);
        }
    }

    public static final class ResetRequested extends SettingsViewAction {
        public static final ResetRequested INSTANCE = new ResetRequested();

        public ResetRequested() {
            super(null);
        }
    }

    public static final class SaveRequested extends SettingsViewAction {
        public static final SaveRequested INSTANCE = new SaveRequested();

        public SaveRequested() {
            super(null);
        }
    }

    public static final class SettingsLoaded extends SettingsViewAction {
        /**
         * Carries the loaded screen status, the sound flag and the Configuration.Sound value, all
         * set once at construction.
         */
        public final DeviceSettingsScreenStatus status;
        public final boolean soundEnabled;
        public final Configuration.Sound sound;

        public SettingsLoaded(DeviceSettingsScreenStatus status, boolean soundEnabled, Configuration.Sound sound) {
            super(null);
            this.status = status;
            this.soundEnabled = soundEnabled;
            this.sound = sound;
        }
    }

    public SettingsViewAction() {
    }

    public SettingsViewAction(pb3 marker) {
    }
}
