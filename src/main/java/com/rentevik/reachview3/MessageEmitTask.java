/*
 * Defers one send so it can run later or on another thread: run wraps the stored text in an
 * envelope and passes it, with the callback, to the connection.
 */
package com.rentevik.reachview3;

/**
 * Sends the message through the connection as a "message" packet.
 */
public class MessageEmitTask implements Runnable {

    public final MessageConnection emitter;
    public final String message;
    public final Runnable callback;

    public MessageEmitTask(
            final MessageConnection emitter,
            final String message,
            final Runnable callback
    ) {
        this.emitter = emitter;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        emitter.sendPacket(new MessageEnvelope<>("message", message), callback);
    }
}
