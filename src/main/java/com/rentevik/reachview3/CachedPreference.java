/*
 * Holds one string entry of the shared preferences under a fixed key that must not be empty. The
 * entry is read on the first getValue and the cached copy is returned after that. setValue writes
 * with apply and updates the cache at once.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class CachedPreference {
  public String cachedValue;
  public final String key;
  public boolean loaded;
  public final PreferenceProvider preferences;

  public CachedPreference(PreferenceProvider preferenceProvider, String str) {
    this.preferences = preferenceProvider;
    CollectionUtils.checkNotEmpty(str);
    this.key = str;
  }

  public final String getValue() {
    // The loaded flag marks the read, not a null check, because a missing key caches null and must
    // not be read again.
    if (!this.loaded) {
      this.loaded = true;
      this.cachedValue = this.preferences.getSharedPreferences().getString(this.key, null);
    }
    return this.cachedValue;
  }

  public final void setValue(String str) {
    SharedPreferences.Editor edit = this.preferences.getSharedPreferences().edit();
    edit.putString(this.key, str);
    edit.apply();
    this.cachedValue = str;
  }
}
