package io.realm.kotlin;

import io.realm.MemoryStore;
import io.realm.RealmModel;

/**
 * Stand-in for Realm's Kotlin extensions (Realm's Java library needs its Android-only native core):
 * deleteFromRealm removes a stored object from the in-memory store that holds it. It must run inside
 * a write transaction.
 */
public final class RealmModelExtensionsKt {
    private RealmModelExtensionsKt() {
    }

    public static void deleteFromRealm(RealmModel model) {
        MemoryStore.delete(model);
    }
}
