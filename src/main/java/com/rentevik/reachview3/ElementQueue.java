package com.rentevik.reachview3;

/**
 * A queue of stream items: offer adds one, poll takes the oldest or returns null when empty.
 */
public interface ElementQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
