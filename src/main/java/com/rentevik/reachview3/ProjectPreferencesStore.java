package com.rentevik.reachview3;

import android.content.SharedPreferences;

/** Named only by DefinitionFactory30, which builds it: the constructor it calls and nothing more. */
public final class ProjectPreferencesStore {
    public final SharedPreferences preferences;

    public ProjectPreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
