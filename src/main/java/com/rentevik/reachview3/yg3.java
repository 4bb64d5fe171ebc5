package com.rentevik.reachview3;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A task queue that can be closed: once closed, it takes no more elements.
 */
public final class yg3<T> extends ConcurrentLinkedQueue<T> {
    private volatile boolean closed;

    public yg3(int initialCapacity, boolean singleConsumer) {
    }

    /**
     * Closes the queue. Returns true.
     */
    public synchronized boolean c() {
        closed = true;
        return true;
    }

    /**
     * Adds element last: returns 0 when added, 2 when the queue is closed.
     */
    public synchronized int b(T element) {
        if (closed) {
            return 2;
        }
        offer(element);
        return 0;
    }
}
