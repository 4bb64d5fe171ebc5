/*
 * On any event, records the current time as the owner's last ping and then emits a "ping" event;
 * the event arguments are ignored.
 */
package com.rentevik.reachview3;

import java.util.Date;

public class PingListener implements EventBus.Listener {
    public final PingTimer owner;

    public PingListener(PingTimer pingTimer) {
        this.owner = pingTimer;
    }

    @Override
    public void onEvent(Object... args) {
        PingTimer pingTimer = this.owner;
        if (pingTimer == null) {
            throw null;
        }
        pingTimer.lastPing = new Date();
        pingTimer.emitEvent("ping");
    }
}
