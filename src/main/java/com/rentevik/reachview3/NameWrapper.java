/*
 * Immutable holder for a single name string set at construction.
 */
package com.rentevik.reachview3;

public final class NameWrapper {
    public final String name;

    public NameWrapper(String name) {
        this.name = name;
    }
}
