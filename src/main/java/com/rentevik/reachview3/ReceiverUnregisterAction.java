/*
 * Holds a monitor and receiver pair so that unregistering can be run later as a plain Action.
 */
package com.rentevik.reachview3;

/**
 * Unregisters the Wi-Fi state receiver from the monitor's context.
 */
public final class ReceiverUnregisterAction implements Action {
    public final WifiMonitor monitor;
    public final WifiStateReceiver receiver;

    public ReceiverUnregisterAction(WifiMonitor monitor, WifiStateReceiver receiver) {
        this.monitor = monitor;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // Android throws IllegalArgumentException when the receiver is not registered on this
        // context, so running the action twice fails.
        this.monitor.context.unregisterReceiver(this.receiver);
    }
}
