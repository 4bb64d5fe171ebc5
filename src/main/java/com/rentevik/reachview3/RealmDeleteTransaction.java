/*
 * Realm transaction that deletes a managed model from the Realm it belongs to. The Realm that
 * execute receives is not used.
 */
package com.rentevik.reachview3;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.kotlin.RealmModelExtensionsKt;

public final class RealmDeleteTransaction
implements Realm.Transaction {
    public final RealmModel model;

    public RealmDeleteTransaction(RealmModel realmModel) {
        this.model = realmModel;
    }

    @Override
    public final void execute(Realm realm) {
        RealmModelExtensionsKt.deleteFromRealm(this.model);
    }
}
