package com.rentevik.reachview3;

/**
 * A Consumer for stream items; it adds no members of its own.
 */
public interface ItemConsumer<T> extends Consumer<T> {
}
