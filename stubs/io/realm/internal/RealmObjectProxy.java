package io.realm.internal;

/**
 * Stand-in for Realm's proxy interface (Realm's Java library needs its Android-only native core). In
 * the real build the annotation processor generates proxy subclasses that implement it; the
 * in-memory stand-in stores plain instances of the model classes, so no object implements it and the
 * entities' "this instanceof RealmObjectProxy" checks are always false.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
