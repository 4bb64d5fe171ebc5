/*
 * Builds an EventChannels instance around the ActionBus registered under the "BottomSheetType"
 * qualifier, which it resolves from the scope passed as the first argument; the second argument is
 * ignored.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class BottomSheetTypeDefinition extends Lambda implements Function2 {
   public static final BottomSheetTypeDefinition INSTANCE = new BottomSheetTypeDefinition();

   @Override
   public Object invoke(Object scope, Object parameters) {
      KoinScope koinScope = (KoinScope)scope;
      NamedValue qualifier = new NamedValue("BottomSheetType");
      ActionBus bus = (ActionBus)koinScope.get(Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, null);
      return new EventChannels(bus);
   }

   public BottomSheetTypeDefinition() {
      super(2);
   }
}
