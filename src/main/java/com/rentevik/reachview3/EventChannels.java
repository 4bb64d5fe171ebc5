/*
 * Pairs a caller-supplied ActionBus of UiEvent with an EventChannel2 of ChannelEvent created anew
 * for each instance.
 */
package com.rentevik.reachview3;

public final class EventChannels {
  public final ActionBus<UiEvent> subject;
  public final EventChannel2<ChannelEvent> events;

  public EventChannels(ActionBus<UiEvent> subject) {
    super();
    this.subject = subject;
    this.events = new EventChannel2<>();
  }
}
