/*
 * An abstract task scheduler: each scheduling call obtains a Worker from createWorker and hands it
 * a wrapper task. One-shot direct work goes through DisposeTask, which disposes its worker once
 * the task finishes. Periodic direct work goes through PeriodicDirectTask, which skips runs after
 * disposal. Worker.schedulePeriodically builds fixed-rate repetition on top of one-shot schedule:
 * each PeriodicTask run re-schedules itself and rebases its timing when the clock jumps beyond
 * DRIFT_TOLERANCE_NANOS.
 */
package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    /**
     * Read once at class load from the rx2.scheduler.drift-tolerance system property, in minutes
     * with a default of 15, then converted; 15 minutes is 900,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    public abstract Scheduler.Worker createWorker();

    public OnDismissListener scheduleDirect(Runnable runnable) {
        return scheduleDirect(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public OnDismissListener scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        // Each call gets a fresh worker owned by the task, so finishing the run or disposing the
        // returned handle releases only this worker.
        Worker worker = createWorker();
        NullChecks.requireNonNull(runnable, "run is null");
        DisposeTask task = new DisposeTask(runnable, worker);
        worker.schedule(task, delay, unit);
        return task;
    }

    public OnDismissListener schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        Worker worker = createWorker();
        NullChecks.requireNonNull(runnable, "run is null");
        PeriodicDirectTask task = new PeriodicDirectTask(runnable, worker);
        OnDismissListener disposable = worker.schedulePeriodically(task, initialDelay, period, unit);
        // When the worker returns NoOpDisposable.INSTANCE, that value is passed back unchanged
        // instead of the task.
        if (disposable == NoOpDisposable.INSTANCE) {
            return disposable;
        }
        return task;
    }

    public static final class DisposeTask implements OnDismissListener, Runnable {
        /**
         * The thread currently inside run, or null otherwise; onDismiss compares it with the
         * calling thread.
         */
        public Thread runner;
        public final Runnable task;
        public final Worker worker;

        public DisposeTask(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void onDismiss() {
            // Disposing from the running thread shuts the executor down instead of interrupting it
            if (runner == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof ExecutorWorker) {
                    ExecutorWorker executorWorker = (ExecutorWorker) worker;
                    if (!executorWorker.disposed) {
                        executorWorker.disposed = true;
                        executorWorker.executor.shutdown();
                    }
                    return;
                }
            }
            this.worker.onDismiss();
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                task.run();
            } finally {
                // runner is still set at this point, so this self-disposal takes the same-thread
                // path: an ExecutorWorker has its executor shut down rather than worker.onDismiss
                // being called.
                onDismiss();
                runner = null;
            }
        }
    }

    public static final class PeriodicDirectTask implements OnDismissListener, Runnable {
        /**
         * Volatile, so a dispose from another thread is seen by the next run, which then skips the
         * task.
         */
        public volatile boolean disposed;
        public final Runnable task;
        public final Worker worker;

        public PeriodicDirectTask(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void onDismiss() {
            disposed = true;
            worker.onDismiss();
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    this.task.run();
                } catch (Throwable ex) {
                    CollectionUtils.throwIfFatal(ex);
                    // A failing run disposes the worker before the error is rethrown, once
                    // throwIfFatal has checked it.
                    worker.onDismiss();
                    throw ExceptionWrapper.wrapOrThrow(ex);
                }
            }
        }
    }

    public abstract static class Worker implements OnDismissListener {
        public long now(TimeUnit unit) {
            // Wall-clock time in milliseconds, converted to the requested unit, so
            // now(NANOSECONDS) moves in steps of 1,000,000.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public OnDismissListener schedule(Runnable runnable) {
            return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
        }

        public OnDismissListener schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
            // first will hold the disposable of the initial schedule, and current is built on it.
            // Each tick replaces current's content with the next run's disposable, so the returned
            // current cancels whichever run is pending.
            ReplaceableDisposable first = new ReplaceableDisposable();
            ReplaceableDisposable current = new ReplaceableDisposable(first);
            NullChecks.requireNonNull(runnable, "run is null");
            long periodNanos = unit.toNanos(period);
            long nowNanos = now(TimeUnit.NANOSECONDS);
            long startNanos = unit.toNanos(initialDelay) + nowNanos;
            PeriodicTask task = new PeriodicTask(startNanos, runnable, nowNanos, current, periodNanos);
            OnDismissListener disposable = schedule(task, initialDelay, unit);
            if (disposable == NoOpDisposable.INSTANCE) {
                return disposable;
            }
            DisposableStates.replace(first, disposable);
            return current;
        }

        public abstract OnDismissListener schedule(Runnable runnable, long delay, TimeUnit unit);

        public final class PeriodicTask implements Runnable {
            /**
             * The number of periods elapsed since startNanos; the next run is planned at
             * startNanos + count × periodNanos.
             */
            public long count;
            public final Runnable task;
            public final ReplaceableDisposable disposable;
            public final long periodNanos;
            public long lastNowNanos;
            public long startNanos;

            public PeriodicTask(long startNanos, Runnable task, long lastNowNanos, ReplaceableDisposable disposable, long periodNanos) {
                this.task = task;
                this.disposable = disposable;
                this.periodNanos = periodNanos;
                this.lastNowNanos = lastNowNanos;
                this.startNanos = startNanos;
            }

            @Override
            public void run() {
                task.run();
                // This is checked after the task ran, so a dispose during the run stops
                // rescheduling.
                if (!DisposableStates.isDisposed(this.disposable.get())) {
                    long nowNanos = Worker.this.now(TimeUnit.NANOSECONDS);
                    long drift = Scheduler.DRIFT_TOLERANCE_NANOS;
                    long lastNow = this.lastNowNanos;
                    long nextTick;
                    long period;
                    // Keep the fixed-rate schedule unless the clock jumped beyond the drift tolerance
                    if (nowNanos + drift >= lastNow) {
                        long currentPeriod = this.periodNanos;
                        if (nowNanos < lastNow + currentPeriod + drift) {
                            long start = this.startNanos;
                            // For example, with start 10 s, period 1 s and count going from 2 to
                            // 3, the next tick is at 13 s regardless of small lateness in earlier
                            // runs.
                            nextTick = (++count) * currentPeriod + start;
                        } else {
                            period = this.periodNanos;
                            nextTick = nowNanos + period;
                            // Rebases the grid at now. For example, with now 100 s, period 1 s and
                            // count going from 3 to 4, the next tick is 101 s and startNanos
                            // becomes 97 s, so later ticks fall at 97 s + count s.
                            this.startNanos = nextTick - period * (++count);
                        }
                    } else {
                        // The clock moved back by more than the tolerance, so the grid is rebased
                        // the same way as above.
                        period = this.periodNanos;
                        nextTick = nowNanos + period;
                        this.startNanos = nextTick - period * (++count);
                    }
                    this.lastNowNanos = nowNanos;
                    ReplaceableDisposable disposable = this.disposable;
                    // The delay is relative to now, and the new disposable replaces the old one,
                    // so disposing the handle from schedulePeriodically reaches this next run.
                    OnDismissListener next = Worker.this.schedule(this, nextTick - nowNanos, TimeUnit.NANOSECONDS);
                    DisposableStates.replace(disposable, next);
                }
            }
        }
    }
}
