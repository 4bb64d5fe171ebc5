package io.realm.exceptions;

/**
 * Stand-in for Realm's exception (Realm's Java library needs its Android-only native core): thrown by
 * copyToRealm when an object with the same primary key is already stored.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
