package com.rentevik.reachview3;

public class KoinScope extends EngineScope {
    KoinScope(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        super(id, scopeDefinition, registry, source);
    }
}
