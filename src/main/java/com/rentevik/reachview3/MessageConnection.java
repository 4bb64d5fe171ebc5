package com.rentevik.reachview3;

/** An engine.io connection that queues a packet for its transport; the callback runs once it is flushed. */
public interface MessageConnection {
    void sendPacket(MessageEnvelope<?> packet, Runnable callback);
}
