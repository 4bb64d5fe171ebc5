/*
 * Produces the ScannerViewModel behind ScannerFragment's lazy. invoke passes the fragment,
 * qualifier, parameters, store provider, the ScannerViewModel class reference and the extras
 * provider to CollectionSizeKt.getViewModel, and returns its result. The fragment supplies a
 * ScannerViewModelStoreProvider as the store provider.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ScannerViewModelProvider extends LambdaBase implements Function0 {
     public final BaseFragment fragment;
     public final ValueProvider qualifier;
     public final Function0 parameters;
     public final Function0 storeProvider;
     public final Function0 extrasProvider;

     @Override
     public Object invoke() {
          BaseFragment fragment = this.fragment;
          ValueProvider qualifier = this.qualifier;
          Function0 parameters = this.parameters;
          Function0 storeProvider = this.storeProvider;
          Function0 extrasProvider = this.extrasProvider;
          return CollectionSizeKt.getViewModel(fragment, qualifier, parameters, storeProvider, ClassReference.kotlinClass(ScannerViewModel.class), extrasProvider);
     }

     public ScannerViewModelProvider(BaseFragment fragment, ValueProvider qualifier, Function0 parameters, Function0 storeProvider, Function0 extrasProvider) {
          // Arity zero goes to LambdaBase, matching invoke's empty argument list.
          super(0);
          this.fragment = fragment;
          this.qualifier = null;
          this.parameters = null;
          this.storeProvider = storeProvider;
          this.extrasProvider = null;
     }

}
