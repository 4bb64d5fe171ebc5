/*
 * A Runnable that, when run, sends its payload in an envelope tagged "message" over a
 * MessageConnection and passes along the callback to invoke on response.
 */
package com.rentevik.reachview3;

public class MessageSender implements Runnable {
    public final MessageConnection connection;
    public final Runnable onResponseCallback;
    public final byte[] payload;

    public MessageSender(MessageConnection messageConnection, byte[] payload, Runnable runnable) {
        this.connection = messageConnection;
        // The array is kept by reference, and the envelope is built only when run is called.
        this.payload = payload;
        this.onResponseCallback = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.connection.sendPacket(new MessageEnvelope<>("message", this.payload), this.onResponseCallback);
    }
}
