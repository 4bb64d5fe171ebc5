/*
 * Reacts to a content change by invalidating the loader's cached settings and then telling each
 * registered listener, so listeners that reload see fresh data.
 */
package com.rentevik.reachview3;

import android.database.ContentObserver;

import java.util.Iterator;

public final class SettingsContentObserver extends ContentObserver {
    public final SettingsLoader owner;

    public SettingsContentObserver(SettingsLoader loader) {
        super(null);
        this.owner = loader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // drop the cached settings and bump the shared invalidation counter
        SettingsLoader cacheOwner = this.owner;
        // The cache and counter are reset under cacheLock, apart from the loader's own monitor
        // that guards the listener collection below.
        synchronized(cacheOwner.cacheLock) {
            cacheOwner.cachedSettings = null;
            FlagValue.invalidationCounter.incrementAndGet();
        }

        SettingsLoader listenerOwner = this.owner;
        synchronized(listenerOwner) {
            Iterator iterator = ((Iterable)listenerOwner.listeners).iterator();

            while(iterator.hasNext()) {
                SettingsListener listener = (SettingsListener)iterator.next();
                listener.onSettingsChanged();
            }

        }
    }
}
