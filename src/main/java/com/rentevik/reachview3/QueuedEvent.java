/*
 * Record of a tagged message with its timestamp, a persistence flag and a delay in milliseconds;
 * delivered is the only mutable field and starts false. The short constructor gives a
 * non-persistent event with zero delay.
 */
package com.rentevik.reachview3;

public final class QueuedEvent {
      public final String tag;
      public final String message;
      public final long timestampMs;
      public boolean delivered;
      public final boolean persistent;
      public final long delayMs;

      public QueuedEvent(String tag, String message, long timestampMs, boolean persistent, long delayMs){

          this.tag = tag;
          this.message = message;
          this.timestampMs = timestampMs;
          delivered = false;
          this.persistent = persistent;
          this.delayMs = delayMs;
      }

      public QueuedEvent(String tag, String message, long timestampMs){

        this(tag, message, timestampMs, false, 0L);
      }


}
