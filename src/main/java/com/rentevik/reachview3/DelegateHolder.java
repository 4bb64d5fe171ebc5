/*
 * Holds one DelegateRegistry reference, supplied at construction and never reassigned.
 */
package com.rentevik.reachview3;

public final class DelegateHolder {
    public final DelegateRegistry delegate;

    public DelegateHolder(DelegateRegistry registry) {
        delegate = registry;
    }
}
