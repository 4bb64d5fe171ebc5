/*
 * A closed family of Action2 values for settings changes. Each nested subclass carries one
 * payload: an AntennaSettings, a text, or an enabled, visible or active flag. ClearAction carries
 * none and is shared through INSTANCE.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

public abstract class SettingsAction implements Action2 {
    public static final class SetAntennaSettingsAction extends SettingsAction {
        public final AntennaSettings settings;

        public SetAntennaSettingsAction(AntennaSettings settings) {
            super(null);
            this.settings = settings;
        }
    }

    public static final class SetTextAction extends SettingsAction {
        public final String text;

        public SetTextAction(String text) {
            super(null);
            this.text = text;
        }
    }

    public static final class SetEnabledAction extends SettingsAction {
        public final boolean enabled;

        public SetEnabledAction(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }

    public static final class SetVisibleAction extends SettingsAction {
        public final boolean visible;

        public SetVisibleAction(boolean visible) {
            super(null);
            this.visible = visible;
        }
    }

    public static final class SetActiveAction extends SettingsAction {
        public final boolean active;

        public SetActiveAction(boolean active) {
            super(null);
            this.active = active;
        }
    }

    public static final class ClearAction extends SettingsAction {
        /**
         * One shared instance is enough because ClearAction holds no fields.
         */
        public static final ClearAction INSTANCE = new ClearAction();

        public ClearAction() {
            super(null);
        }

    }

    public SettingsAction() {
    }

    /**
     * The marker argument is ignored; the nested classes pass null here and end up in the
     * no-argument constructor.
     */
    public SettingsAction(DefaultConstructorMarker marker) {
        this();
    }
}
