package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * Opens the scope of a scope owner: its id is the owner's class name and identity hash, e.g.
 * "MainActivity@12345", and it is named by the owner's class.
 */
public final class ScopeFactory extends Lambda implements Function0 {
    public final ScopeOwner owner;

    public ScopeFactory(ScopeOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return this.owner.getKoinInstance().scopeRegistry.createComponentScope(this.owner);
    }
}
