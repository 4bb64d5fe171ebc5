package com.rentevik.reachview3;

/**
 * Told when the settings a SettingsLoader caches have changed.
 */
public interface SettingsListener {
    void onSettingsChanged();
}
