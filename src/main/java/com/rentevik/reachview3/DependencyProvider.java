/*
 * A shared singleton whose get() delegates to a provider built by CollectionUtils.cached over a
 * MemoizingProvider that wraps a new DependencyFactory.
 */
package com.rentevik.reachview3;

public final class DependencyProvider implements LazyProvider {

  public static DependencyProvider instance = new DependencyProvider();

  public final LazyProvider<Dependency> provider;

  public DependencyProvider() {
    provider = CollectionUtils.cached(new MemoizingProvider(new DependencyFactory()));
  }

  @Override public final Object get() {
    return provider.get();
  }
}
