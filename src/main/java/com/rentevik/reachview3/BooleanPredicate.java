/*
 * Item filter that matches a value when it is Boolean true; null or non-Boolean input throws.
 */
package com.rentevik.reachview3;

public final class BooleanPredicate<T> implements ItemFilter2 {
   public static final BooleanPredicate INSTANCE = new BooleanPredicate<>();

   @Override
   public boolean matches(Object value) {
      return (Boolean)value;
   }
}
