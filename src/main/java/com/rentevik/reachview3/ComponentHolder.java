/*
 * Exposes ComponentData through a provider built from ComponentDataFactory wrapped in
 * MemoizingProvider and cachedProvider; get() delegates to that provider and casts the result.
 */
package com.rentevik.reachview3;

public final class ComponentHolder implements LazyProvider {
   public static ComponentHolder INSTANCE = new ComponentHolder();
   public final LazyProvider<ComponentData> provider;

   public ComponentHolder() {
      this.provider = CollectionUtils.cachedProvider(new MemoizingProvider<>(new ComponentDataFactory()));
   }

   @Override
   public final Object get() {
      return (ComponentData)this.provider.get();
   }
}
