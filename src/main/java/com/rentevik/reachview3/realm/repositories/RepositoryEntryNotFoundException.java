/*
 * Checked RepositoryException subtype for an absent entry, carrying only a message.
 */
package com.rentevik.reachview3.realm.repositories;

public final class RepositoryEntryNotFoundException extends RepositoryException {
    public RepositoryEntryNotFoundException(String message) {
        super(message);
    }
}
