package com.rentevik.reachview3;

/**
 * An EventChannel2 under the name EventRelay; it adds no members.
 */
public class EventRelay<T> extends EventChannel2<T> {

    public EventRelay() {
    }
}
