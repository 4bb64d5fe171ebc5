/*
 * Realm write that stores the last used coordinate reference system record. Realm calls execute
 * inside a write transaction, which copyToRealmOrUpdate needs.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.LastUsedCRS;

import io.realm.Realm;

public final class SaveLastUsedCrsTransaction implements Realm.Transaction {
    public final Realm realm;
    public final LastUsedCRS lastUsedCrs;

    public SaveLastUsedCrsTransaction(Realm realm, LastUsedCRS lastUsedCRS) {
        this.realm = realm;
        this.lastUsedCrs = lastUsedCRS;
    }

    @Override
    public final void execute(Realm realm) {
        // The record's id is LAST_USED_CRS_ID, so the previous choice is overwritten.
        this.realm.copyToRealmOrUpdate(this.lastUsedCrs);
    }
}
