package com.rentevik.reachview3;

/**
 * Logs the name of each effect a screen reports to the analytics sink.
 */
public final class MessageEffectHandler {
    public final MessageSink sink;

    public MessageEffectHandler(MessageSink sink) {
        this.sink = sink;
    }

    public final void send(String name) {
        sink.send(name);
    }
}
