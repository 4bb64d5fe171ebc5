/*
 * Factory function that resolves an ApiService from the receiver scope and builds a DataSource
 * around it. The parameters argument is unused.
 */
package com.rentevik.reachview3;

public final class SingleDefinition extends LambdaBase implements TwoArgFunction {
  public static final SingleDefinition INSTANCE = new SingleDefinition();

  public SingleDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object receiver, final Object parameters) {
    KoinScope $this$single = (KoinScope) receiver;

    ApiService apiService = (ApiService) $this$single.get(KotlinClasses.of(ApiService.class), null, null);
    return new DataSource(apiService);
  }
}
