package com.rentevik.reachview3;

/**
 * The container as components see it: its scope registry (also under the short name a), its
 * logger, and scope lookups by id.
 */
public final class KoinInstance {
    public final DiContainer scopeRegistry;
    public final DiContainer a;
    public final KoinLogger logger;

    public KoinInstance() {
        this.scopeRegistry = new DiContainer(this);
        this.a = this.scopeRegistry;
        this.logger = new KoinLogger(LogLevel.ERROR);
    }

    public final gw3 getRootScope() {
        return this.scopeRegistry.getRootScope();
    }

    public final gw3 createScope(String id, ScopeQualifier qualifier, Object source) {
        return this.scopeRegistry.createScope(id, qualifier, source);
    }

    public final gw3 getOrCreateScope(String id, ScopeQualifier qualifier, Object source) {
        return this.scopeRegistry.getOrCreateScope(id, qualifier, source);
    }

    public final gw3 c(String id, aw3 qualifier) {
        return getOrCreateScope(id, qualifier, null);
    }
}
