package com.rentevik.reachview3;

/**
 * An activity with its own scope in the container (MainActivity), asked for the objects that live
 * as long as it does.
 */
public interface ScopeHolder {
    Scope getScope();
}
