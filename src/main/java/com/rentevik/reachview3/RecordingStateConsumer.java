/*
 * Adapts the forwarder to ThrowingConsumer so a stream subscription can push each message on; the
 * forwarder's return value is dropped.
 */
package com.rentevik.reachview3;

/**
 * Hands each simulated message to its forwarder.
 */
public final class RecordingStateConsumer implements ThrowingConsumer {
    public final RecordingStateForwarder forwarder;

    public RecordingStateConsumer(RecordingStateForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void accept(Object message) {
        forwarder.invoke(message);
    }
}
