/*
 * Two-argument factory function that returns a fresh EventChannel2 each time it is invoked.
 */
package com.rentevik.reachview3;

public final class ListFactory extends LambdaBase implements TwoArgFunction {
   public static final ListFactory INSTANCE = new ListFactory();

   @Override
   public Object invoke(Object scopeArgument, Object parameters) {
      KoinScope scope = (KoinScope)scopeArgument;
      ArgumentResolver resolver = (ArgumentResolver)parameters;
      return new EventChannel2<>();
   }

   public ListFactory() {
      super(2);
   }
}
