/*
 * Checked base exception carrying a message, extended by RepositoryEntryNotFoundException.
 */
package com.rentevik.reachview3.realm.repositories;

public class RepositoryException extends Exception {
    public RepositoryException(String message) {
        super(message);
    }
}
