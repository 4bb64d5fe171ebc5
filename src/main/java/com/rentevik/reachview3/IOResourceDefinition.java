/*
 * Factory function that resolves an ApiClient from the scope passed as receiver and wraps it in a
 * new IOResourceConverter. The parameters argument is not read.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.network.IOResourceConverter;

public final class IOResourceDefinition extends LambdaBase implements TwoArgFunction {
  public static final IOResourceDefinition INSTANCE = new IOResourceDefinition();

  public IOResourceDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object receiver, final Object parameters) {
    KoinScope $this$factory = (KoinScope) receiver;
    // A new converter is built on each call, and only the client comes from the scope.
    return new IOResourceConverter((ApiClient) $this$factory.get(KotlinClasses.of(ApiClient.class), null, null));
  }
}
