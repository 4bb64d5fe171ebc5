/*
 * Runnable that delivers a stored result's exception to the owner's failure listener, if a
 * listener is set.
 */
package com.rentevik.reachview3;

public final class ErrorNotifyTask implements Runnable {
   public final CompletionDispatcher owner;
   public final CompletableResult result;

   @Override
   public final void run() {
      // The listener is checked and called while owner.lock is held, and result.lock is taken
      // inside it, so the two locks always nest in that order.
      synchronized(this.owner.lock) {
         if(this.owner.listener != null) {
            FailureListener listener = this.owner.listener;
            CompletableResult result = this.result;
            Exception exception;
            synchronized(result.lock) {
               exception = result.exception;
            }
            listener.onFailure(exception);
         }
         return;
      }
   }

   public ErrorNotifyTask(CompletionDispatcher owner, CompletableResult result) {
      this.owner = owner;
      this.result = result;
   }
}
