package com.rentevik.reachview3;

/**
 * Routes the connection screen's click names to the analytics sink.
 */
public final class MessageRouter {
    public final MessageSink sink;

    public MessageRouter(MessageSink sink) {
        this.sink = sink;
    }

    public final void send(String name) {
        sink.send(name);
    }
}
