/*
 * Matches a Boolean item exactly when it is false; a null item throws on unboxing.
 */
package com.rentevik.reachview3;

public final class NegatingPredicate<T> implements ItemFilter2 {
  public static final NegatingPredicate INSTANCE = new NegatingPredicate<>();

  public NegatingPredicate() {
  }

  @Override
  public boolean matches(Object obj) {
    return !((Boolean) obj);
  }
}
