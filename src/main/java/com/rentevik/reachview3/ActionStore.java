package com.rentevik.reachview3;

/**
 * The app-wide channel between screens for one-shot UI events (a sheet asks its host to show a
 * list, cancel, retry...): one channel, which senders and readers reach as events or as actions.
 */
public final class ActionStore {
    public final EventChannel2<Object> events = new EventChannel2<>();
    public final EventChannel2<Object> actions = events;
}
