/*
 * Realm success listener that reports completion by passing an Outcome.Success holding r83.a to
 * the stored callback's p method.
 */
package com.rentevik.reachview3;

import io.realm.Realm;

public final class SuccessCallback implements Realm.Transaction.OnSuccess {
   public final xa3 callback;

   @Override
   public final void onSuccess() {
      xa3 callback = this.callback;
      r83 unit = r83.a;
      callback.p(new Outcome.Success<>(unit));
   }

   public SuccessCallback(xa3 callback) {
      this.callback = callback;
   }
}
