package com.rentevik.reachview3;

import android.content.SharedPreferences;

/** Named only by SharedPrefsStoreFactory, which builds it: the constructor it calls and nothing more. */
public final class SharedPrefsStore {
    public final SharedPreferences preferences;

    public SharedPrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
