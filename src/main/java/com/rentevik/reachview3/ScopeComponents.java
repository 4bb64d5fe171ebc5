package com.rentevik.reachview3;

public final class ScopeComponents {
    private ScopeComponents() {
    }

    /**
     * The container a scope owner belongs to.
     */
    public static KoinInstance getKoin(ScopeOwner owner) {
        return owner.getKoinInstance();
    }
}
