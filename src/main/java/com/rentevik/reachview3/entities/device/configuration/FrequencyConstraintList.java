/*
 * Wraps a list of integer lists that Gson reads from and writes to the JSON key "frequency", with
 * equals, hashCode and toString delegating to that list.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FrequencyConstraintList {
   /**
    * The annotation makes Gson use "frequency" instead of the field name.
    */
   @SerializedName("frequency")
   public final List<List<Integer>> frequencyConstraints;

   public FrequencyConstraintList(List<? extends List<Integer>> frequencyConstraints) {
      this.frequencyConstraints = (List)frequencyConstraints;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FrequencyConstraintList) {
            FrequencyConstraintList list = (FrequencyConstraintList)other;
            // List equality compares element by element in order, so the same constraints in a
            // different order are not equal.
            if (Equality2.areEqual(this.frequencyConstraints, list.frequencyConstraints)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      List constraints = this.frequencyConstraints;
      int hash;
      // A null list hashes to 0; otherwise List.hashCode applies, which is order-sensitive like
      // equals.
      if (constraints != null) {
         hash = constraints.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FrequencyConstraintList(frequencyConstraints=").append(this.frequencyConstraints).append(")");
      return builder.toString();
   }
}
