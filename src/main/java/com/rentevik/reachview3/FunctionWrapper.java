/*
 * Adapts a Transform to Mapper, returning whatever the transform returns for the argument.
 */
package com.rentevik.reachview3;

public final class FunctionWrapper implements Mapper {

  public final Transform function;

  @Override
  public final Object apply(Object arg) {
    return function.apply(arg);
  }

  public FunctionWrapper(Transform function) {

    this.function = function;
  }
}
