/*
 * Schedules runnables on one ScheduledExecutorService. Each call returns a handle that cancels
 * only that runnable, while onDismiss stops the whole executor and makes later schedule calls
 * return a no-op handle.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A worker backed by its own single-thread executor; disposing it shuts the executor down.
 */
public class ExecutorWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public OnDismissListener schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        }
        NullChecks.requireNonNull(runnable, "run is null");
        final Future<?> future;
        // A zero or negative delay means run now, so the runnable goes to submit rather than
        // schedule.
        if (delay <= 0L) {
            future = this.executor.submit(runnable);
        } else {
            future = this.executor.schedule(runnable, delay, unit);
        }
        // Cancels with interruption, so a runnable that is already running gets interrupted.
        return () -> future.cancel(true);
    }

    @Override
    public void onDismiss() {
        // The flag makes a second dispose do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
