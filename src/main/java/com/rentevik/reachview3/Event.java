/*
 * Base of an event type that serves as both an Action2 and an ImportEvent, with singleton
 * subclasses for an empty event and for cancel and retry clicks.
 */
package com.rentevik.reachview3;

public abstract class Event implements Action2, ImportEvent {

  public Event() {
  }

  /**
   * Takes a marker argument that it ignores; Empty calls it with null.
   */
  public Event(ConstructorMarker marker) {
  }

  public static final class Empty extends Event {

    public static final Event.Empty instance = new Event.Empty();

    public Empty() {
      super(null);
    }
  }

  public static final class OnCancelClick extends Event {
    public static final Event.OnCancelClick instance = new Event.OnCancelClick();
  }

  public static final class OnRetryClick extends Event {
    public static final Event.OnRetryClick instance = new Event.OnRetryClick();
  }
}
