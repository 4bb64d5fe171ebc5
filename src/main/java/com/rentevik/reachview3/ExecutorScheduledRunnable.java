/*
 * Runs a task again and again on an executor. call runs the task once and submits itself again,
 * setFuture records the newest future, and onDismiss ends the loop by setting disposed and
 * cancelling that future. The disposed flag, the runner thread and the future are shared between
 * the thread that runs the task and the one that disposes it.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task repeated with no pause: each run hands itself to the executor again, until disposed. An
 * error of the task goes to CollectionUtils.onError and ends the repetition.
 */
public final class ExecutorScheduledRunnable implements Callable<Void>, OnDismissListener {
    public final Runnable task;
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> future = new AtomicReference<>();
    public volatile boolean disposed;
    public volatile Thread runner;

    public ExecutorScheduledRunnable(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Void call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // The flag is read after the run, so a dispose that arrives during the run keeps the
            // next run from being submitted.
            if (!this.disposed) {
                setFuture(this.executor.submit(this));
            }
        } catch (Throwable ex) {
            CollectionUtils.onError(ex);
        } finally {
            this.runner = null;
        }
        return null;
    }

    public void setFuture(Future<?> f) {
        this.future.set(f);
        // Covers a dispose that lands after the check in call but before this future is stored,
        // when onDismiss could only cancel the older future.
        if (this.disposed) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public void onDismiss() {
        this.disposed = true;
        Future<?> f = this.future.get();
        if (f != null) {
            // Interrupts only when the caller is not the running thread, so a task disposed from
            // inside its own run does not interrupt itself.
            f.cancel(this.runner != Thread.currentThread());
        }
    }
}
