package com.rentevik.reachview3;

import io.realm.Realm;

/**
 * Closes its Realm when run, serving as the doFinally step for profile streams.
 */
public final class RealmCloser implements Action {
    public final Realm realm;

    @Override
    public final void run() {
        realm.close();
    }

    public RealmCloser(Realm realm) {
        this.realm = realm;
    }
}
