package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's annotation (Realm's Java library needs its Android-only native core): a
 * RealmResults field holding the backlinks, i.e. every object of the element type whose field named
 * by value points at this object. The in-memory store fills it on stored objects with live results.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
