package com.rentevik.reachview3;

public final class LoggerConfig {

    public static final KLoggerTag logger = KLoggerSettings.enableAllTags ? PooledLoggerTag.INSTANCE : FallbackLoggerTag.INSTANCE;

    static {
        UnboundLoggerTag unbound = UnboundLoggerTag.INSTANCE;
        if (PooledLoggerTag.INSTANCE == null) {
            throw null;
        }
        KLoggerTag secondary = PooledLoggerTag.secondary;
    }
}
