package com.rentevik.reachview3;

import io.socket.client.Socket;

/**
 * The live channel to the connected receiver: its Socket.IO socket, through which the app emits
 * its requests ("rv3: start navigation", "task", "action", "get battery status"...).
 */
public final class DebugLog {
    public final Socket socket;

    public DebugLog(Socket socket) {
        this.socket = socket;
    }

    /**
     * Sends an event with its arguments (JSONObject, numbers, strings) to the receiver.
     */
    public final void emit(String event, Object... args) {
        this.socket.emit(event, args);
    }

    /**
     * The same as emit.
     */
    public final void log(String event, Object... args) {
        emit(event, args);
    }
}
