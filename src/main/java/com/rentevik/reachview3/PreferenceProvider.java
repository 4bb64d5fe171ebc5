package com.rentevik.reachview3;

import android.content.SharedPreferences;

/**
 * Holds the shared preferences that measurement settings persist to.
 */
public class PreferenceProvider {
    public final SharedPreferences sharedPreferences;

    public PreferenceProvider(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
