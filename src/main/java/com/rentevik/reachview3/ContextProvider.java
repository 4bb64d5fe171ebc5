/*
 * Exposes the Android Context held by a ContextModule as a Provider3, running it through
 * CollectionUtils.checkNotNull on every get before returning it.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class ContextProvider implements Provider3<Context> {
   public final ContextModule module;

   public ContextProvider(ContextModule module) {
      this.module = module;
   }

   @Override
   public final Context get() {
      Context context = this.module.context;
      CollectionUtils.checkNotNull(context);
      return context;
   }
}
