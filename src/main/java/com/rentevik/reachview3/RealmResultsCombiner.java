/*
 * Two-argument function that ignores both inputs and returns the survey repository's query on the
 * held Realm, cast unchecked to R.
 */
package com.rentevik.reachview3;

import io.realm.Realm;

public final class RealmResultsCombiner<T1, T2, R> implements TwoArgFunction<T1, T2, R> {
    public final Realm realm;

    @Override
    public final R apply(T1 first, T2 second) {
        return (R)Repositories.surveyRepository.query(this.realm);
    }

    public RealmResultsCombiner(Realm realm) {
        this.realm = realm;
    }

}
