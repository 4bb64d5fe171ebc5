package io.realm;

/**
 * Stand-in for Realm's dynamic Realm (Realm's Java library needs its Android-only native core): during
 * a migration it gives the migration the schema stored for the configuration.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
