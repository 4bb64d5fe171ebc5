package com.rentevik.reachview3;

import io.socket.client.IO;

/**
 * Holder of the socket options type.
 */
public final class ReachBase {
    private ReachBase() {
    }

    /**
     * Socket.IO client options under the names NavigationController sets: debug is whether the
     * client reconnects by itself, poleMeasureDurationMillisecond the connect timeout.
     */
    public static class Options extends IO.Options {
        public boolean isDebug() {
            return this.reconnection;
        }

        public void setDebug(boolean debug) {
            this.reconnection = debug;
        }

        public long getPoleMeasureDurationMillisecond() {
            return this.timeout;
        }

        public void setPoleMeasureDurationMillisecond(long millis) {
            this.timeout = millis;
        }
    }
}
