package com.rentevik.reachview3;

import android.os.Bundle;

/**
 * Container for an {@link AppEvent} together with its origin.
 */
public final class OriginatedEvent {
  public String name;
  public String origin;
  public Bundle params;
  public long timestamp;

  public OriginatedEvent(String name, String origin, Bundle eventParams, long timestamp) {
    this.name = name;
    this.origin = origin;
    this.params = eventParams;
    this.timestamp = timestamp;
  }

  /**
   * Creates {@link OriginatedEvent} from {@link AppEvent}.
   *
   * @param appEvent base event
   * @return created instance
   */
  public static OriginatedEvent fromEvent(AppEvent appEvent) {
    return new OriginatedEvent(
        appEvent.name,
        appEvent.origin,
        appEvent.params.toBundle(),
        appEvent.timestamp
    );
  }

  /**
   * Creates {@link AppEvent} from {@link OriginatedEvent}.
   *
   * @return created instance
   */
  public final AppEvent toEvent() {
    EventParams params = new EventParams(
        new Bundle(this.params)
    );
    // AppEvent takes params before origin, unlike this class's constructor order.
    return new AppEvent(name, params, origin, timestamp);
  }

  @Override
  public final String toString() {
    // The timestamp is left out of the text.
    return "origin=" + origin
        + ",name=" + name
        + ",params=" + params;
  }
}
