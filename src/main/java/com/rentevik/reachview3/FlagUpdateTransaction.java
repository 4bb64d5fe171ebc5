package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;

import io.realm.Realm;

/**
 * Stores the collector's fix-only flag under the default setting id, replacing the stored value.
 */
public final class FlagUpdateTransaction implements Realm.Transaction {
    public final Realm realm;
    public final boolean enabled;

    public FlagUpdateTransaction(Realm realm, boolean enabled) {
        this.realm = realm;
        this.enabled = enabled;
    }

    @Override
    public final void execute(Realm realm) {
        // Mask 1 gives COLLECTOR_FIX_ONLY_SETTING_ID as the id.
        this.realm.copyToRealmOrUpdate(new CollectorFixOnlySetting(null, this.enabled, 1, null));
    }
}
