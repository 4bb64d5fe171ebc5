package com.rentevik.reachview3;

/**
 * Closes the channel's socket: a connected socket tells the receiver it leaves, and its listeners
 * then see the disconnect.
 */
public final class DebugLogFlush implements Runnable {
    public final DebugLog log;

    public DebugLogFlush(DebugLog log) {
        this.log = log;
    }

    @Override
    public void run() {
        this.log.socket.close();
    }
}
