package com.rentevik.reachview3;

public abstract class Event {

  public Event() {
  }

  public Event(ConstructorMarker marker) {
  }

  /**
   * Stateless; use the shared instance rather than constructing new ones.
   */
  public static final class Empty extends Event {

    public static final Event.Empty instance = new Event.Empty();

    public Empty() {
      super(null);
    }
  }
}
