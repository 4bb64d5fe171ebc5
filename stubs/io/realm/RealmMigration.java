package io.realm;

/**
 * Stand-in for Realm's migration callback (Realm's Java library needs its Android-only native core):
 * the in-memory store calls it when the schema version stored for a configuration is older than the
 * configured one.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
