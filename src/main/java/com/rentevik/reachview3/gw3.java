package com.rentevik.reachview3;

import kotlin.reflect.KClass;

/**
 * The scope class the container makes; every other scope name is a supertype of it.
 */
public final class gw3 extends DependencyScope {
    gw3(String id, ScopeDefinition scopeDefinition, DiContainer registry, Object source) {
        super(id, scopeDefinition, registry, source);
    }

    public final <T> T c(KClass<?> clazz, aw3 qualifier, ma3 parameters) {
        return get(clazz, qualifier, parameters);
    }
}
