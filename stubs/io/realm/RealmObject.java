package io.realm;

/**
 * Stand-in for Realm's base class of model classes (Realm's Java library needs its Android-only
 * native core). The in-memory store keeps plain instances of the subclasses, so it holds no state.
 */
public abstract class RealmObject implements RealmModel {
}
