package com.rentevik.reachview3;

/**
 * Filters accept an object and reject others.
 */
public interface ItemFilter2<T> {

  /**
   * Returns true to accept the item and false to reject it.
   */
  boolean matches(T item);
}
