/*
 * Supplies a ViewModelOwner pairing the fragment's own ViewModelStore with the fragment; the store
 * is read each time invoke runs.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ScannerViewModelStoreProvider extends LambdaBase implements Function0 {
     public final BaseFragment owner;

     @Override
     public Object invoke() {
          BaseFragment owner = this.owner;
          return new ViewModelOwner(owner.getViewModelStore(), owner);
     }

     public ScannerViewModelStoreProvider(BaseFragment owner) {
          super(0);
          this.owner = owner;
     }

}
