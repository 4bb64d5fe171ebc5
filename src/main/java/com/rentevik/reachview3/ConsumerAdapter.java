/*
 * Adapts a value-returning Consumer1 to the void Consumer interface by calling it and discarding
 * its result.
 */
package com.rentevik.reachview3;

public final class ConsumerAdapter implements Consumer{
    public final Consumer1 consumer;

    public ConsumerAdapter(Consumer1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        this.consumer.apply(o);
    }
}
