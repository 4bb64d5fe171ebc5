/*
 * Adds one throwable to another's suppressed list through Throwable.addSuppressed, which rejects
 * null and self-suppression.
 */
package com.rentevik.reachview3;

public final class SuppressedExceptionAdder extends AbstractSuppressor {
   @Override
   public final void addSuppressed(Throwable target, Throwable suppressed) {
      target.addSuppressed(suppressed);
   }
}
