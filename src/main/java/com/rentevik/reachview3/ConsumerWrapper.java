/*
 * Adapts a Transform to ThrowingConsumer by calling it on each accepted value and discarding its
 * result.
 */
package com.rentevik.reachview3;

public final class ConsumerWrapper implements ThrowingConsumer {

  public final Transform consumer;

  @Override
  public final void accept(Object consumed) {
    consumer.apply(consumed);
  }

  public ConsumerWrapper(Transform consumer) {

    this.consumer = consumer;
  }

}
