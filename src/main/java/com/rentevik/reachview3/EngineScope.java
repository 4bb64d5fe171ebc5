/*
 * An Injector subclass that adds nothing; its package-private constructor passes all four
 * arguments straight to Injector.
 */
package com.rentevik.reachview3;

public class EngineScope extends Injector {
    EngineScope(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        super(id, scopeDefinition, registry, source);
    }
}
