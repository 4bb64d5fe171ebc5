/*
 * Hands out a SettingsProvider through a provider that wraps a MemoizingProvider built around a
 * SettingsProviderFactory when the singleton is created.
 */
package com.rentevik.reachview3;

public final class ProviderSingleton implements LazyProvider {
  public static ProviderSingleton INSTANCE = new ProviderSingleton();
  public final LazyProvider<SettingsProvider> delegate;

  @Override
  public final Object get() {
    return (SettingsProvider) this.delegate.get();
  }

  public ProviderSingleton() {
    SettingsProviderFactory factory = new SettingsProviderFactory();
    MemoizingProvider memoized = new MemoizingProvider<>(factory);
    this.delegate = CollectionUtils.wrap(memoized);
  }
}
