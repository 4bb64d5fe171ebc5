package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.LastUsedCRS;

import io.realm.Realm;

/**
 * Drops the vertical part of a last used CRS. App runs it for the custom VITEL2014H component,
 * which is no longer offered.
 */
public final class CrsOverrideTransaction implements Realm.Transaction {
    public final Realm realm;
    public final LastUsedCRS lastUsedCrs;

    public CrsOverrideTransaction(Realm realm, LastUsedCRS lastUsedCRS) {
        this.realm = realm;
        this.lastUsedCrs = lastUsedCRS;
    }

    @Override
    public final void execute(Realm realm) {
        this.lastUsedCrs.realmSet$targetVerticalAuthorityName(null);
        this.lastUsedCrs.realmSet$targetVerticalAuthorityCode(null);
        // A stored record is changed in place; a detached one is written back under its id.
        this.realm.copyToRealmOrUpdate(this.lastUsedCrs);
    }
}
