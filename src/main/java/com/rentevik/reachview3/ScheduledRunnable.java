package com.rentevik.reachview3;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task handed to an executor once. Disposing it cancels its future, interrupting the task
 * unless the task disposes itself from its own thread. An error of the task goes to
 * CollectionUtils.onError.
 */
public final class ScheduledRunnable implements Runnable, OnDismissListener {
    public final Runnable task;
    public final AtomicReference<Future<?>> future = new AtomicReference<>();
    public volatile boolean disposed;
    public volatile Thread runner;

    public ScheduledRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } catch (Throwable ex) {
            CollectionUtils.onError(ex);
        } finally {
            this.runner = null;
        }
    }

    public void setFuture(Future<?> f) {
        this.future.set(f);
        if (this.disposed) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public void onDismiss() {
        this.disposed = true;
        Future<?> f = this.future.get();
        if (f != null) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }
}
