/*
 * Mutable holder for two float components, first and second.
 */
package com.rentevik.reachview3;

public final class FloatPair {
   public float first;
   public float second;


   @Override
   public String toString() {
      return "[ first: 0.0, second: 0.0 ]";
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof FloatPair ? 0.0F == ((FloatPair)obj).first && 0.0F == ((FloatPair)obj).second : false;
   }
}
