/*
 * Adapts a SendStateForwarder to the consumer interface: accept hands each message straight to
 * invoke and drops its result.
 */
package com.rentevik.reachview3;

/**
 * Hands each simulated message to its forwarder.
 */
public final class SendStateConsumer implements ThrowingConsumer {
    public final SendStateForwarder forwarder;

    public SendStateConsumer(SendStateForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void accept(Object message) {
        forwarder.invoke(message);
    }
}
