/*
 * Shared LazyProvider whose chain is built once in the constructor: a DeepLinkFeatureFlag wrapped
 * in a MemoizingProvider and then in CollectionUtils.memoize. get only delegates to that chain, so
 * every user of INSTANCE shares whatever the chain caches.
 */
package com.rentevik.reachview3;

public final class ProviderSingleton2 implements LazyProvider {
    public static ProviderSingleton2 INSTANCE = new ProviderSingleton2();
    public final LazyProvider<FlagProvider> provider;

    public ProviderSingleton2() {
        DeepLinkFeatureFlag deepLinkFlag = new DeepLinkFeatureFlag();
        MemoizingProvider memoizing = new MemoizingProvider<>(deepLinkFlag);
        provider = CollectionUtils.memoize(memoizing);
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
