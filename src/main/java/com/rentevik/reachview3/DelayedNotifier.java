/*
 * A Runnable that replays a deferred notification: it stores the target on the gateway, then calls
 * Gateway.notifyTarget with the captured attempt, timestamp and force values.
 */
package com.rentevik.reachview3;

public final class DelayedNotifier implements Runnable {
   public DelayedNotifier(Gateway owner, Target2 target, int attempt, long timestamp, boolean force) {
      this.owner = owner;
      this.target = target;
      this.attempt = attempt;
      this.timestamp = timestamp;
      this.force = force;
   }

   @Override
   public final void run() {
      // The target is set first, so the gateway already holds it when notifyTarget runs.
      this.owner.setTarget(this.target);
      Gateway.notifyTarget(this.owner, this.target, this.attempt, this.timestamp, false, this.force);
   }

   public final Gateway owner;
   public final Target2 target;
   public final int attempt;
   public final long timestamp;
   public final boolean force;
}
