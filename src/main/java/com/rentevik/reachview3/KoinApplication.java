package com.rentevik.reachview3;

public final class KoinApplication {
    private KoinApplication() {
    }

    /**
     * The open scope with this id, else a new one. Bit 4 of the mask leaves the source null.
     */
    public static KoinScope getOrCreateScope(KoinInstance koin, String id, ScopeQualifier qualifier, Object source, int mask) {
        return koin.getOrCreateScope(id, qualifier, (mask & 4) != 0 ? null : source);
    }
}
