package com.rentevik.reachview3;

import java.util.Date;

/** The socket.io manager's side that its listeners update: the packet decoder and the time of the last ping. */
public class PingTimer extends EventBus {
    public Object decoder = new PacketCodec.StreamDecoder();
    public Date lastPing;

    public PingTimer() {
        ((PacketCodec.StreamDecoder) decoder).callback = new ManagerDecodeCallback(this);
    }

    public void emitEvent(String event, Object... args) {
        trigger(event, args);
    }
}
