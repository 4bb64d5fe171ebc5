/*
 * Adds nothing to Scope and passes the four constructor arguments through unchanged.
 */
package com.rentevik.reachview3;

public class Injector extends Scope {
    Injector(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        super(id, scopeDefinition, registry, source);
    }
}
