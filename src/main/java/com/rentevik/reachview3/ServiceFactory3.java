/*
 * Factory function that resolves a SurveyController from the scope and wraps it in a new
 * NtripConfigDescriber on each call.
 */
package com.rentevik.reachview3;

public final class ServiceFactory3 extends LambdaBase implements TwoArgFunction {
   public static final ServiceFactory3 INSTANCE = new ServiceFactory3();

   @Override
   public Object invoke(Object scopeArgument, Object parameters) {
      KoinScope scope = (KoinScope)scopeArgument;
      ArgumentResolver resolver = (ArgumentResolver)parameters;
      return new NtripConfigDescriber((SurveyController)scope.get(TypeLookup.of(SurveyController.class), null, null));
   }

   public ServiceFactory3() {
      super(2);
   }
}
