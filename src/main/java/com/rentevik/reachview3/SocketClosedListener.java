/*
 * Listener that ignores the event's arguments and forwards the single string "socket closed" to
 * the wrapped listener.
 */
package com.rentevik.reachview3;

public class SocketClosedListener implements EventBus.Listener {

    public final EventBus.Listener listener;

    public SocketClosedListener(MessageConnection connection, EventBus.Listener listener){
        this.listener = listener;
    }

    @Override
    public void onEvent(Object... objects) {
        listener.onEvent("socket closed");
    }
}
