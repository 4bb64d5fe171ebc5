/*
 * Singleton one-argument function that wraps an AntennaSettings value in a new
 * SetAntennaSettingsAction.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

public final class AntennaSettingsMapper extends FunctionReferenceImpl implements Transform {
    public static final AntennaSettingsMapper INSTANCE = new AntennaSettingsMapper();

    @Override
    public Object apply(Object o) {
        // Any argument that is not an AntennaSettings fails here with ClassCastException.
        AntennaSettings settings = (AntennaSettings) o;
        return new SettingsAction.SetAntennaSettingsAction(settings);
    }

    public AntennaSettingsMapper() {
        super(1, SettingsAction.SetAntennaSettingsAction.class, "<init>", "<init>(Lcom/rentevik/reachview3/entities/AntennaSettings;)V", 0);
    }
}
