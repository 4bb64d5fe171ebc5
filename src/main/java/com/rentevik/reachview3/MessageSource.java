package com.rentevik.reachview3;

/**
 * Where screens hand analytics events: each name goes to the analytics sink as a click event.
 */
public final class MessageSource {
    public final MessageSink sink;

    public MessageSource(MessageSink sink) {
        this.sink = sink;
    }

    public final void send(String name) {
        sink.send(name);
    }
}
