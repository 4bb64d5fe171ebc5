package com.rentevik.reachview3;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Mapper to copy loaded entities from realm to memory
 */
public final class RealmCopier<T, R> implements Mapper {

    public final Realm realm;

    public RealmCopier(Realm realm) {
        this.realm = realm;
    }

    @Override
    public Object apply(Object o) {
        RealmResults results = (RealmResults) o;
        // copyFromRealm returns unmanaged copies, so the list stays usable after the Realm closes.
        // The input must be RealmResults.
        return this.realm.copyFromRealm(results);
    }
}
