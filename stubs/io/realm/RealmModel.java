package io.realm;

/**
 * Stand-in for Realm's marker interface of model classes (Realm's Java library needs its
 * Android-only native core).
 */
public interface RealmModel {
}
