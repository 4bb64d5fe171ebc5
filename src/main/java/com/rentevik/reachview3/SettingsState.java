package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

/**
 * A settings store's state as SettingsAction2 changes it: a name, the secure and corrections
 * switches, the antenna settings and auto reconnect.
 */
public final class SettingsState implements State {
    public final String name;
    public final boolean secure;
    public final boolean corrections;
    public final AntennaSettings antennaSettings;
    public final boolean autoReconnect;

    public SettingsState(String name, boolean secure, boolean corrections, AntennaSettings antennaSettings, boolean autoReconnect) {
        this.name = name;
        this.secure = secure;
        this.corrections = corrections;
        this.antennaSettings = antennaSettings;
        this.autoReconnect = autoReconnect;
    }

    /**
     * Each set mask bit keeps the old value: 1 name, 2 secure, 4 corrections, 8 antenna settings,
     * 16 auto reconnect.
     */
    public static SettingsState copy(SettingsState state, String name, boolean secure, boolean corrections, AntennaSettings antennaSettings,
            boolean autoReconnect, int mask) {
        return new SettingsState((mask & 1) != 0 ? state.name : name, (mask & 2) != 0 ? state.secure : secure,
                (mask & 4) != 0 ? state.corrections : corrections, (mask & 8) != 0 ? state.antennaSettings : antennaSettings,
                (mask & 16) != 0 ? state.autoReconnect : autoReconnect);
    }
}
