/*
 * Realm write transaction that stores one NTRIP profile, inserting it or updating the stored
 * object with the same primary key, through the realm given at construction.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import io.realm.Realm;

public final class NtripProfileSaveTransaction implements Realm.Transaction {
    public final Realm realm;
    public final NTRIPProfile profile;

    public NtripProfileSaveTransaction(Realm realm, NTRIPProfile nTRIPProfile) {
        this.realm = realm;
        this.profile = nTRIPProfile;
    }

    @Override
    public final void execute(Realm realm) {
        this.realm.copyToRealmOrUpdate(this.profile);
    }
}
