/*
 * Reducer actions for SettingsState. Each subclass carries one value, and its reduce returns
 * SettingsState.copy of the input. That call has the action's value in its own argument position,
 * null or false in the other positions, and an integer that differs per action (30, 23, 27, 29 and
 * 15). NoOpAction returns the state unchanged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

public abstract class SettingsAction2 implements ReducerEffect<SettingsState> {

    /**
     * Takes a marker argument and does nothing with it; every subclass passes null.
     */
    public SettingsAction2(DefaultConstructorMarker marker) {}

    public static final class NoOpAction extends SettingsAction2 {
        /**
         * A shared instance. Its reduce hands back the very state object it receives.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(null);
        }

        @Override
        public SettingsState reduce(SettingsState settingsState) {
            return (SettingsState) settingsState;
        }
    }

    public static final class NameAction extends SettingsAction2 {
        /**
         * Not checked, so a null name reaches copy as is.
         */
        public final String name;

        public NameAction(String name) {
            super(null);
            this.name = name;
        }

        @Override
        public SettingsState reduce(SettingsState settingsState) {
            return SettingsState.copy((SettingsState) settingsState, name, false, false, null, false, 30);
        }
    }

    public static final class AntennaAction extends SettingsAction2 {
        /**
         * Not checked, so a null value reaches copy in the antenna position, the same position
         * where the other actions pass null.
         */
        public final AntennaSettings antennaSettings;

        public AntennaAction(AntennaSettings antennaSettings) {
            super(null);
            this.antennaSettings = antennaSettings;
        }

        @Override
        public SettingsState reduce(SettingsState settingsState) {
            return SettingsState.copy((SettingsState) settingsState, null, false, false, antennaSettings, false, 23);
        }
    }

    public static final class CorrectionsAction extends SettingsAction2 {
        public final boolean corrections;

        public CorrectionsAction(boolean corrections) {
            super(null);
            this.corrections = corrections;
        }

        @Override
        public SettingsState reduce(SettingsState settingsState) {
            return SettingsState.copy((SettingsState) settingsState, null, false, corrections, null, false, 27);
        }
    }

    public static final class SecureAction extends SettingsAction2 {
        public final boolean secure;

        public SecureAction(boolean secure) {
            super(null);
            this.secure = secure;
        }

        @Override
        public SettingsState reduce(SettingsState settingsState) {
            return SettingsState.copy((SettingsState) settingsState, null, secure, false, null, false, 29);
        }
    }

    public static final class AutoReconnectAction extends SettingsAction2 {
        public final boolean autoReconnect;

        public AutoReconnectAction(boolean autoReconnected) {
            super(null);
            this.autoReconnect = autoReconnected;
        }

        @Override
        public SettingsState reduce(SettingsState settingsState) {
            return SettingsState.copy((SettingsState) settingsState, null, false, false, null, autoReconnect, 15);
        }
    }

}
