/*
 * Exposes one shared feature flag. The constructor wraps a ConfigFactory in a MemoizingProvider
 * and passes that through CollectionUtils.memoize, and both get and isEnabled read through that
 * delegate.
 */
package com.rentevik.reachview3;

/**
 * Shared provider of the memoized feature flag.
 */
public final class ConfigProvider implements LazyProvider {
    public static ConfigProvider INSTANCE = new ConfigProvider();
    public final LazyProvider<FeatureFlag> delegate;

    public ConfigProvider() {
        ConfigFactory factory = new ConfigFactory();
        MemoizingProvider provider = new MemoizingProvider<>(factory);
        this.delegate = CollectionUtils.memoize(provider);
    }

    public static boolean isEnabled() {
        // Goes through the shared INSTANCE rather than a new provider, so every caller reads the
        // same delegate.
        return ((FeatureFlag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlag) this.delegate.get();
    }
}
