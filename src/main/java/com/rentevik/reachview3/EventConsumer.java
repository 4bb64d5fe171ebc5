package com.rentevik.reachview3;

/**
 * A consumer of a stream's values of any type.
 */
public interface EventConsumer extends Consumer<Object> {
}
