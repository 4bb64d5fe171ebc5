/*
 * Runnable that passes the delay fixed at construction to the target's handle method each time it
 * runs.
 */
package com.rentevik.reachview3;

public final class DelayedTaskRunnable implements Runnable {
    public final TaskHandler target;
    public final long delayMillis;

    public DelayedTaskRunnable(final TaskHandler target, final long delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        this.target.handle(this.delayMillis);
    }
}
