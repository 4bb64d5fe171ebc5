package com.rentevik.reachview3;

/**
 * An EventChannel2 under a shorter name; it adds no members.
 */
public class EventChannel<T> extends EventChannel2<T> {

    public EventChannel() {
    }
}
