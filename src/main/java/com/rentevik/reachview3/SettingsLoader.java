package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A cache of settings read from a content provider: SettingsContentObserver drops cachedSettings
 * (under cacheLock) when the provider's data changes and tells the listeners.
 */
public final class SettingsLoader {
    public final Object cacheLock = new Object();
    public volatile Map<String, String> cachedSettings;
    public final List<SettingsListener> listeners = new ArrayList<>();
}
