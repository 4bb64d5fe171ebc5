package com.rentevik.reachview3;

import java.io.IOException;

/** Hands each checked value on to its publisher as it passes. */
public final class ValidationConsumerAdapter implements ThrowingConsumer<Object> {
    public final ThrowingConsumer<Object> publisher;

    public ValidationConsumerAdapter(ThrowingConsumer<Object> publisher) {
        this.publisher = publisher;
    }

    @Override
    public void accept(Object checked) throws IOException {
        publisher.accept(checked);
    }
}
