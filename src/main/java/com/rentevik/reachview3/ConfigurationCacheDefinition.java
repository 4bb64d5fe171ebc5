package com.rentevik.reachview3;

/**
 * Definition of the cache of the connected receiver's configuration: one for the app.
 */
public final class ConfigurationCacheDefinition extends ub3 implements bb3 {
    public static final ConfigurationCacheDefinition INSTANCE = new ConfigurationCacheDefinition();

    public ConfigurationCacheDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new ConfigurationCache();
    }
}
