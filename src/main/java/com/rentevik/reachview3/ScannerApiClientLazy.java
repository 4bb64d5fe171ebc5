/*
 * Deferred lookup of an ApiClient. invoke asks the holder's container engine for that class,
 * passing the stored qualifier and parameters, and returns the result as Object. ScannerFragment
 * wraps it in a LazyMode.SYNCHRONIZED lazy, so the lookup runs on first read.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ScannerApiClientLazy extends LambdaBase implements Function0 {
     public final BaseFragment fragment;
     public final ContextHolder holder;
     public final ValueProvider qualifier;
     public final Function0 parameters;

     @Override
     public final Object invoke() {
          ContextHolder holder = this.holder;
          ValueProvider qualifier = this.qualifier;
          Function0 parameters = this.parameters;
          return holder.getEngine().get(ClassReference.kotlinClass(ApiClient.class), qualifier, parameters);
     }

     public ScannerApiClientLazy(BaseFragment fragment, ContextHolder holder, ValueProvider qualifier, Function0 parameters) {
          // Arity zero goes to LambdaBase, matching invoke's empty argument list.
          super(0);
          this.fragment = fragment;
          this.holder = holder;
          this.qualifier = null;
          this.parameters = null;
     }

}
