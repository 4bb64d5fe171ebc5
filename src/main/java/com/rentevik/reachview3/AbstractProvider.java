/*
 * Resolves components by type by asking subclass-supplied providers for their values.
 */
package com.rentevik.reachview3;

import java.util.Set;

public abstract class AbstractProvider implements ComponentProvider {
   @Override
   public <T> T get(Class<T> type) {
      Provider2 provider = this.getProvider(type);
      if(provider == null) {
         return null;
      }
      return (T)provider.get();
   }

   @Override
   public <T> Set<T> getAll(Class<T> type) {
      // There is no null check here, so getAllProvider must never return null.
      return (Set)this.getAllProvider(type).get();
   }
}
