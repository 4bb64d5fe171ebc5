/*
 * Produces a T from a ComponentProvider through its single create method.
 */
package com.rentevik.reachview3;

public abstract interface ViewModelFactory<T>
{
  public abstract T create(ComponentProvider componentProvider);
}
