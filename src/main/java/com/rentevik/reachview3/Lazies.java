package com.rentevik.reachview3;

/**
 * A lazy value over a provider: the provider is asked once, on the first getValue; see
 * LazyProviders.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazy(Provider3<T> provider) {
        return LazyProviders.lazy(provider);
    }
}
