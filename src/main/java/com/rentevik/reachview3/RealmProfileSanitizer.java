/*
 * Realm transaction that walks the NTRIP profiles returned by its query and replaces any blank,
 * non-null username or password with null. Blank and missing credentials are then stored the same
 * way.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;

public final class RealmProfileSanitizer implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        Iterable<NTRIPProfile> findAll = this.realm.where(NTRIPProfile.class).contains("username", "").or().contains("password", "").findAll();
        Collection arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(findAll, 10));
        for (NTRIPProfile profile : findAll) {
            String username = profile.getUsername();
            // Only non-null blank values change: a null username stays null, and a value like
            // "user" is kept.
            if (username != null && StringExtensionsKt.isBlank(username)) {
                profile.setUsername(null);
            }
            String password = profile.getPassword();
            // The password is checked separately, so one profile can have either field cleared or
            // both.
            if (password != null && StringExtensionsKt.isBlank(password)) {
                profile.setPassword(null);
            }
            arrayList.add(Unit.INSTANCE);
        }
    }

    public final Realm realm;

    public RealmProfileSanitizer(Realm realm) {
        this.realm = realm;
    }
}
