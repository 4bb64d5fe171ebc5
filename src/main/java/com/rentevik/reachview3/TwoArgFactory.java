/*
 * A two-argument function that ignores its KoinScope and ArgumentResolver inputs and builds a new
 * EventChannel2 on every invoke. ZERO and ONE behave alike: the int given to the constructor only
 * selects the switch case, and any value other than 0 or 1 makes invoke throw.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class TwoArgFactory extends LambdaBase implements Function2 {
   public static final TwoArgFactory ZERO = new TwoArgFactory(0);
   public static final TwoArgFactory ONE = new TwoArgFactory(1);
   public final int arity;

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (arity) {
         case 0: {
            KoinScope scope = (KoinScope) p1;
            ArgumentResolver arguments = (ArgumentResolver) p2;
            return (new EventChannel2<>());
         }
         case 1: {
            KoinScope scope = (KoinScope) p1;
            ArgumentResolver arguments = (ArgumentResolver) p2;
            return (new EventChannel2<>());
         }
         default:
            throw null;
      }
   }

   public TwoArgFactory(int i) {
      super(2);
      this.arity = i;
   }
}
