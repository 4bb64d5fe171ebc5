package io.realm;

/**
 * Stand-in for Realm's field attributes used by schema migrations (Realm's Java library needs its
 * Android-only native core).
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
