/*
 * Family of event objects implementing ImportEvent. Parameterless events are singletons reached
 * through INSTANCE, and the rest carry a flag, a message, a text, or a name with a request. None
 * of them overrides equals, so events compare by identity.
 */
package com.rentevik.reachview3;

public abstract class ScanEvent implements ImportEvent {
   public ScanEvent() {
   }

   /**
    * Every nested event type calls this overload, passing null as the marker.
    */
   public ScanEvent(ConstructorMarker marker) {
   }

   /**
    * BooleanEvent carries a single flag, and two events with the same flag are still different
    * objects.
    */
   public static final class BooleanEvent extends ScanEvent {
      public final boolean flag;

      public BooleanEvent(boolean flag) {
         super(null);
         this.flag = flag;
      }
   }

   public static final class CancelEvent extends ScanEvent {
      /**
       * The constructor is public, so a newly constructed CancelEvent is not identical to
       * INSTANCE; the same holds for the other singletons.
       */
      public static final CancelEvent INSTANCE = new CancelEvent();

      public CancelEvent() {
         super(null);
      }
   }

   public static final class ClearEvent extends ScanEvent {
      public static final ClearEvent INSTANCE = new ClearEvent();

      public ClearEvent() {
         super(null);
      }
   }

   public static final class ErrorEvent extends ScanEvent {
      /**
       * Holds the message text as given; the constructor does not check it, so it may be null.
       */
      public final String message;

      public ErrorEvent(String message) {
         super(null);
         this.message = message;
      }
   }

   public static final class IdleEvent extends ScanEvent {
      public static final IdleEvent INSTANCE = new IdleEvent();

      public IdleEvent() {
         super(null);
      }
   }

   public static final class ResetEvent extends ScanEvent {
      public static final ResetEvent INSTANCE = new ResetEvent();

      public ResetEvent() {
         super(null);
      }
   }

   public static final class ResultEvent extends ScanEvent {
      public final String name;
      /**
       * ResultEvent pairs a name with a DeviceSettingsMenuItem request.
       */
      public final DeviceSettingsMenuItem request;

      public ResultEvent(String name, DeviceSettingsMenuItem request) {
         super(null);
         this.name = name;
         this.request = request;
      }
   }

   public static final class RetryEvent extends ScanEvent {
      public static final RetryEvent INSTANCE = new RetryEvent();

      public RetryEvent() {
         super(null);
      }
   }

   public static final class StartEvent extends ScanEvent {
      public static final StartEvent INSTANCE = new StartEvent();

      public StartEvent() {
         super(null);
      }
   }

   public static final class StopEvent extends ScanEvent {
      public static final StopEvent INSTANCE = new StopEvent();

      public StopEvent() {
         super(null);
      }
   }

   /**
    * TextEvent carries its text unchecked, like ErrorEvent.
    */
   public static final class TextEvent extends ScanEvent {
      public final String text;

      public TextEvent(String text) {
         super(null);
         this.text = text;
      }
   }
}
