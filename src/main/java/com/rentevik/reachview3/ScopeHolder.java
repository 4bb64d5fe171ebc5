package com.rentevik.reachview3;

/**
 * An activity with its own scope in the container (MainActivity), asked for the objects that live
 * as long as it does: getScope is its scope (getEngine).
 */
public interface ScopeHolder extends ScopeOwner {
    default Scope getScope() {
        return getEngine();
    }
}
