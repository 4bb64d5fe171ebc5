/*
 * Pairs one binding scope with the hash set of bindings registered in it.
 */
package com.rentevik.reachview3;

import java.util.HashSet;

public final class ScopeBindings {
    public final BindingScope scope;
    public final HashSet<Binding<?>> bindings;

    public ScopeBindings(BindingScope scope, HashSet<Binding<?>> bindings) {
        this.scope = scope;
        this.bindings = bindings;
    }
}
