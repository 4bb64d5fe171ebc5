/*
 * Collects completion listeners under a lock and drains them one at a time.
 */
package com.rentevik.reachview3;

import java.util.ArrayDeque;

/** A task's completion listeners; flush hands the completed task to each queued listener once. */
public final class TaskListenerQueue<ResultT> {
    private final Object lock = new Object();
    private final ArrayDeque<ExecutorListener<ResultT>> queue = new ArrayDeque<>();

    public void add(ExecutorListener<ResultT> listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    public void flush(CompletableResult<ResultT> task) {
        while (true) {
            ExecutorListener<ResultT> listener;
            synchronized (lock) {
                // Only the poll is locked, so listeners run outside the lock, and one added while
                // flush runs may still be called by this flush.
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
