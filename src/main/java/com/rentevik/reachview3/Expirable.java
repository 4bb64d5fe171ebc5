/*
 * Declares two boolean state queries that implementers answer.
 */
package com.rentevik.reachview3;

public interface Expirable {
    boolean isAvailable();

    boolean isActive();
}
