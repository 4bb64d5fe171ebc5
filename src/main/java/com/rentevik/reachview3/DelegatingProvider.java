/*
 * Provider that, on each get, takes a value from the wrapped provider, casts it to Dependency and
 * returns it in a new DependencyWrapper.
 */
package com.rentevik.reachview3;

public final class DelegatingProvider implements Provider3 {
    public final Provider3<Dependency> provider;

    public DelegatingProvider(Provider3<Dependency> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DependencyWrapper((Dependency) this.provider.get());
    }
}
