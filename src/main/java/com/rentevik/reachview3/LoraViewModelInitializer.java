/*
 * Resolves the LoraViewModel for a fragment each time it is invoked. The fragment's viewModel Lazy
 * uses it as its initializer, so it runs when that Lazy first needs a value. invoke passes the
 * stored fragment, qualifier, owner producer, parameters and extras to
 * CollectionSizeKt.resolveViewModel, with LoraViewModel as the requested type.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LoraViewModelInitializer extends Lambda implements Function0 {
   public final Function0 $extras;
   public final BaseFragment $fragment;
   public final Function0 $ownerProducer;
   public final Function0 $parameters;
   public final Qualifier $qualifier;

   public LoraViewModelInitializer(BaseFragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters, Function0 extras) {
      super(0);
      this.$fragment = fragment;
      this.$qualifier = null;
      this.$ownerProducer = null;
      this.$parameters = parameters;
      this.$extras = null;
   }

   @Override
   public Object invoke() {
      BaseFragment fragment = this.$fragment;
      Qualifier qualifier = this.$qualifier;
      Function0 ownerProducer = this.$ownerProducer;
      Function0 parameters = this.$parameters;
      Function0 extras = this.$extras;
      // Reflection.getOrCreateKotlinClass turns the Java class into the Kotlin class that the
      // resolver takes as the requested type.
      return CollectionSizeKt.resolveViewModel(fragment, qualifier, ownerProducer, parameters, Reflection.getOrCreateKotlinClass(LoraViewModel.class), extras);
   }
}
