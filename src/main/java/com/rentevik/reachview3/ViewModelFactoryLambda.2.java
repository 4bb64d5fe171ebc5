package com.rentevik.reachview3;

/**
 * Each call builds a new dv3 from the fragment's ViewModelStore and the fragment itself.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
   public final BaseFragment $fragment;

   public ViewModelFactoryLambda(BaseFragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public Object invoke() {
      BaseFragment fragment = this.$fragment;
      return new dv3(fragment.getViewModelStore(), fragment);
   }
}
