package com.rentevik.reachview3;

/**
 * A lazy value over a provider: the provider is asked once, on the first getValue, and its value
 * is kept.
 */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> LazyValue<T> lazy(final Provider3<T> provider) {
        return new LazyValue<T>() {
            private boolean initialized;
            private T value;

            @Override
            public synchronized T getValue() {
                if (!initialized) {
                    value = provider.get();
                    initialized = true;
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return initialized;
            }
        };
    }
}
