/*
 * Posts one runnable per task on a handler that all tasks share and that is bound to the main
 * looper. Scheduling first cancels any pending post, then records the scheduling time in
 * scheduledAt, which cancelling resets to zero. The runnable is built once in the constructor, so
 * removeCallbacks always finds the same instance that was posted.
 */
package com.rentevik.reachview3;

import android.os.Handler;

public abstract class DelayedTask {
   public static volatile Handler sharedHandler;
   public volatile long scheduledAt;
   public final AppComponent context;
   public final Runnable runnable;



   public DelayedTask(AppComponent context) {

      CollectionUtils.requireNonNull(context);
      this.context = context;
      this.runnable = new DelayedTaskRunnable(this, context);
   }

   public abstract void run();

   public final void scheduleDelayed(long delayMs) {
      // Cancelling first keeps at most one pending post per task. A negative delay therefore only
      // cancels.
      this.cancelPending();
      if (delayMs >= 0L) {
         PreferenceStore preferences = this.context.getPreferences();
         if (preferences == null) {
            throw null;
         }
         long nowMs = System.currentTimeMillis();
         // Stores when scheduling happened, not when the run is due.
         this.scheduledAt = nowMs;
         // A post that cannot be queued is logged together with its delay instead of throwing.
         if (!this.getHandler().postDelayed(this.runnable, delayMs)) {
            this.context.getNavigator().warning.log("Failed to schedule delayed post. time", delayMs);
         }
      }

   }

   public final void cancelPending() {
      this.scheduledAt = 0L;
      this.getHandler().removeCallbacks(this.runnable);
   }

   // Lazily creates the handler shared by all tasks, bound to the main looper
   public final Handler getHandler() {
      if (sharedHandler != null) {
         return sharedHandler;
      }

      // The volatile field lets later calls skip the lock, and the second null check stops two
      // threads from each creating a handler.
      synchronized (DelayedTask.class) {
         if (sharedHandler == null) {
            sharedHandler = new MainLooperHandler(this.context.getContext().getMainLooper());
         }
         return sharedHandler;
      }
   }
}
