package io.realm;

/**
 * Stand-in for Realm's sort order (Realm's Java library needs its Android-only native core).
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
