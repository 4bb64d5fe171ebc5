/*
 * Closed set of UI events. Start and Dismiss are singletons; Message2 and Select carry a string.
 */
package com.rentevik.reachview3;

public abstract class UiEvent {
  public UiEvent() {
  }

  public UiEvent(ConstructorMarker marker) {
  }

  public static final class Start extends UiEvent {
    public static final Start INSTANCE = new Start();

    public Start() {
      super(null);
    }
  }

  public static final class Dismiss extends UiEvent {
    public static final Dismiss INSTANCE = new Dismiss();

    public Dismiss() {
      super(null);
    }
  }

  public static final class Message2 extends UiEvent {
    public final String text;


    public Message2(String text) {
      super(null);
      this.text = text;
    }
  }

  public static final class Clear extends UiEvent {
    /**
     * The text argument is discarded, so a Clear event carries no data.
     */
    public Clear(String text) {
      super(null);
    }
  }

  public static final class Select extends UiEvent {
    public final String name;


    public Select(String name) {
      super(null);
      this.name = name;
    }
  }
}
