/*
 * Factory function that builds an ActivityScopeImpl from an Activity passed in the parameters and
 * a Context resolved from the scope.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import android.content.Context;

public final class ActivityScopeFactory extends LambdaBase implements TwoArgFunction {
   public static final ActivityScopeFactory INSTANCE = new ActivityScopeFactory();

   @Override
   public Object invoke(Object scopeArgument, Object parameters) {
      KoinScope scope = (KoinScope)scopeArgument;
      // The Activity must be parameter 0, and the Context comes from the scope itself.
      Activity activity = (Activity)((ArgumentResolver)parameters).get(0, TypeLookup.of(Activity.class));
      return new ActivityScopeImpl(activity, (Context)scope.get(TypeLookup.of(Context.class), null, null));
   }

   public ActivityScopeFactory() {
      super(2);
   }
}
