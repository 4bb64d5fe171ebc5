package com.rentevik.reachview3;

/**
 * A component with its own scope (getEngine) in the container (getKoinInstance).
 */
public interface ScopeOwner {
    KoinInstance getKoinInstance();

    KoinScope getEngine();
}
