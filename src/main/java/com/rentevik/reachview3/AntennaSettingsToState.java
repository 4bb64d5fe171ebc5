/*
 * Turns each stored AntennaSettings value into a SetAntennaSettingsAction carrying that same
 * object. One shared stateless instance is used, and the settings are neither copied nor checked
 * for null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

import kotlin.jvm.functions.Function1;

/**
 * Stored antenna settings as a settings action (SetAntennaSettingsAction).
 */
public final class AntennaSettingsToState implements Function1<AntennaSettings, SettingsAction> {
    public static final AntennaSettingsToState INSTANCE = new AntennaSettingsToState();

    @Override
    public SettingsAction invoke(AntennaSettings settings) {
        return new SettingsAction.SetAntennaSettingsAction(settings);
    }
}
