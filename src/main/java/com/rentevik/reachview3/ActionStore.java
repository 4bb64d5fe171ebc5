package com.rentevik.reachview3;

/**
 * App-wide channels between screens: events carries one-shot UI events (a sheet asks its host to
 * show a list, cancel, retry...), actions carries requests to the stores listening on it.
 */
public final class ActionStore {
    public final EventChannel2<Object> events = new EventChannel2<>();
    public final EventChannel2<Object> actions = new EventChannel2<>();
}
