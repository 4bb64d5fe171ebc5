package com.rentevik.reachview3;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Maps live RealmResults to unmanaged copies through copyFromRealm, so the list stays readable
 * after its Realm closes.
 */
public final class RealmCopyMapper<T, R> implements Mapper {
    public final Realm realm;

    @Override
    public Object apply(Object value) {
        RealmResults results = (RealmResults) value;
        return this.realm.copyFromRealm(results);
    }

    public RealmCopyMapper(Realm realm) {
        this.realm = realm;
    }
}
