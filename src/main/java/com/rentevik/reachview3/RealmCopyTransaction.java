/*
 * Realm transaction that copies the model into the Realm stored at construction, not the one
 * execute receives. insert passes the same instance as both.
 */
package com.rentevik.reachview3;

import io.realm.Realm;
import io.realm.RealmModel;

public final class RealmCopyTransaction
implements Realm.Transaction {
    public final Realm realm;
    public final RealmModel model;

    public RealmCopyTransaction(Realm r, RealmModel realmModel) {
        this.realm = r;
        this.model = realmModel;
    }

    @Override
    public final void execute(Realm realm) {
        this.realm.copyToRealm(this.model);
    }
}
