/*
 * Value type describing a scope by qualifier and root flag, with a set for its bean definitions.
 * Equality and hashing use only the qualifier and the flag, never the contents of the set.
 */
package com.rentevik.reachview3;

import java.util.HashSet;

public final class ScopeDefinition {
   public static final NamedValue ROOT_QUALIFIER = new NamedValue("-Root-");

   public final Qualifier qualifier;
   public final boolean isRoot;
   public final HashSet<BeanDefinition<?>> instances;

   public ScopeDefinition(Qualifier qualifier, boolean isRoot) {
      this.qualifier = qualifier;
      this.isRoot = isRoot;
      this.instances = new HashSet<>();
   }

   public ScopeDefinition(Qualifier qualifier, boolean isRoot, int mask) {
      // bit 2 of the mask falls back to a non-root scope
      boolean root = (mask & 2) != 0 ? false : isRoot;
      this.qualifier = qualifier;
      this.isRoot = root;
      this.instances = new HashSet<>();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScopeDefinition(qualifier=");
      return builder.append(this.qualifier).append(", isRoot=").append(this.isRoot).append(")").toString();
   }

   @Override
   public int hashCode() {
      Qualifier qualifier = this.qualifier;
      // A null qualifier hashes as 0. Example: a null qualifier with isRoot true gives 0 * 31 + 1
      // = 1.
      int hash = (qualifier != null ? qualifier.hashCode() : 0) * 31;
      int root = this.isRoot ? 1 : 0;
      return hash + (root != 0 ? 1 : root);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference short-circuits to true. Otherwise the other object must be a
      // ScopeDefinition with an equal qualifier (compared null-aware through Equality2) and the
      // same isRoot.
      if (this != other) {
         if (other instanceof ScopeDefinition) {
            ScopeDefinition definition = (ScopeDefinition)other;
            if (Equality2.areEqual(this.qualifier, definition.qualifier)) {
               if (this.isRoot == definition.isRoot) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
