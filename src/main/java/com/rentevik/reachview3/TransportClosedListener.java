/*
 * Forwards every event to the delegate as the single argument "transport closed", dropping
 * whatever arguments arrived.
 */
package com.rentevik.reachview3;

public class TransportClosedListener implements EventBus.Listener  {

    public final EventBus.Listener delegate;

    public TransportClosedListener(MessageConnection transport, EventBus.Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(Object... args) {
        delegate.onEvent("transport closed");
    }
}
