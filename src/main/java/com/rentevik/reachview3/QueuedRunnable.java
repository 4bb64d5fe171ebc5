/*
 * Adds the wrapped action to the queue's pending list while holding the queue's lock, creating the
 * list if it does not yet exist.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;

public final class QueuedRunnable implements Runnable {
    public final RunnableQueue queue;
    public final Runnable action;

    @Override
    public final void run() {
        this.queue.lockQueue();

        RunnableQueue target = this.queue;
        Runnable runnable = this.action;
        target.ensureQueue();
        // The list is created lazily inside the lock, so concurrent runs never create two lists.
        if (target.pendingRunnables == null) {
            target.pendingRunnables = new ArrayList<>();
        }

        target.pendingRunnables.add(runnable);
        queue.unlockQueue();
    }

    public QueuedRunnable(RunnableQueue queue, Runnable action) {
        this.queue = queue;
        this.action = action;
    }
}
