/*
 * Adapts a Kotlin one-argument function to Mapper by invoking it on each applied value.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Mapper {
  public final Function1 function;

  public FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object o) {
    return this.function.invoke(o);
  }
}
