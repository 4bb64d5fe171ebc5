/*
 * Passes its id, definition, container and source straight to InjectionScope's constructor.
 */
package com.rentevik.reachview3;

public class DependencyScope extends InjectionScope {
    DependencyScope(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        super(id, scopeDefinition, registry, source);
    }
}
