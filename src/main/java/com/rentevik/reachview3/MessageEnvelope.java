package com.rentevik.reachview3;

/** An engine.io packet: its type name ("open", "ping", "message"...) and its text or byte payload. */
public class MessageEnvelope<T> {
    public final String type;
    public final T data;

    public MessageEnvelope(String type, T data) {
        this.type = type;
        this.data = data;
    }
}
