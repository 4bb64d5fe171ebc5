package com.rentevik.reachview3;

/** Wraps the dependency a DelegatingProvider got from its provider. */
public final class DependencyWrapper {
    public final Dependency dependency;

    public DependencyWrapper(Dependency dependency) {
        this.dependency = dependency;
    }
}
