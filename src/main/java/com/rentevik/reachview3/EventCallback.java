package com.rentevik.reachview3;

/** A subscriber of published events. */
public interface EventCallback {
    void handle(PublishedEvent<?> event);
}
