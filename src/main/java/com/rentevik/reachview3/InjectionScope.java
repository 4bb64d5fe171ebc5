/*
 * Adds nothing to KoinScope and passes all four constructor arguments through unchanged.
 */
package com.rentevik.reachview3;

public class InjectionScope extends KoinScope {
    InjectionScope(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        super(id, scopeDefinition, registry, source);
    }
}
