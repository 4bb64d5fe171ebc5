/*
 * Action that closes the Realm instance it was given when run.
 */
package com.rentevik.reachview3;

import io.realm.Realm;

public final class RealmCloseAction implements ActionCallback {

    public final Realm realm;

    public RealmCloseAction(Realm realm) {
        this.realm = realm;
    }

    @Override
    public final void run() {
        // Realm expects an instance to be closed on the thread that obtained it, so run this where
        // the Realm was opened.
        realm.close();
    }
}
