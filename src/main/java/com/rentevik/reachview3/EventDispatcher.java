package com.rentevik.reachview3;

/** Named only by EventDispatcherFactory, which builds it: the constructor it calls and nothing more. */
public final class EventDispatcher {
    public final EventChannels eventChannels;
    public final ActionStore actionStore;

    public EventDispatcher(EventChannels eventChannels, ActionStore actionStore) {
        this.eventChannels = eventChannels;
        this.actionStore = actionStore;
    }
}
