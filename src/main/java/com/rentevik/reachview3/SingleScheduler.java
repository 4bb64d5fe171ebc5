/*
 * Runs all scheduled work on one ScheduledExecutorService that is created at construction and held
 * in an AtomicReference. Direct, delayed and periodic tasks are wrapped in runnables, and each
 * Future is attached with setFuture after submission. Workers share that executor but record their
 * own tasks in a CompositeDisposable, so disposing a worker disposes only that composite. A
 * RejectedExecutionException is passed to CollectionUtils.onError, and an empty subscription is
 * returned in place of a handle.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {

    public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    public static final NamedThreadFactory THREAD_FACTORY;
    public final AtomicReference<ScheduledExecutorService> executorRef;

    public SingleScheduler() {
        super();
        executorRef = new AtomicReference<>();
        NamedThreadFactory threadFactory = THREAD_FACTORY;
        AtomicReference<ScheduledExecutorService> atomicReference = this.executorRef;

        ScheduledExecutorService scheduledExecutor = SchedulerPoolFactory.createScheduledExecutor(threadFactory);
        // lazySet stores the executor without an immediate memory barrier. Every later method
        // reads it with get.
        atomicReference.lazySet(scheduledExecutor);
    }

    static {
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
        // Thread priority comes from the system property rx2.single-priority, defaults to 5 and is
        // clamped to 1..10. For example, 20 gives min(10, 20) = 10, and 0 gives max(1, 0) = 1.
        THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())), true);
    }

    @Override
    public Worker createWorker() {
        return new SingleWorker((ScheduledExecutorService) this.executorRef.get());
    }

    @Override
    public OnDismissListener scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Equality.requireNonNull(run, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(run);
        try {
            // A zero or negative delay submits the task to run as soon as possible; a positive
            // delay schedules it to run after that delay.
            Future submit = delay <= 0 ? this.executorRef.get().submit(scheduledRunnable) : this.executorRef.get().schedule(scheduledRunnable, delay, unit);
            scheduledRunnable.setFuture(submit);
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            CollectionUtils.onError(e);
            return EmptySubscription.INSTANCE;
        }
    }

    @Override
    public OnDismissListener schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        EmptySubscription empty = EmptySubscription.INSTANCE;
        Equality.requireNonNull(run, "run is null");
        // Non-positive period: run repeatedly on the executor instead of at a fixed rate
        if (period <= 0) {
            ScheduledExecutorService executor = (ScheduledExecutorService) this.executorRef.get();
            // The wrapper receives the executor along with the task, and its first submission
            // follows the same delay rule as scheduleDirect.
            ExecutorScheduledRunnable periodicWrapper = new ExecutorScheduledRunnable(run, executor);
            try {
                Future submit = initialDelay <= 0 ? executor.submit(periodicWrapper) : executor.schedule(periodicWrapper, initialDelay, unit);
                periodicWrapper.setFuture(submit);

                return periodicWrapper;
            } catch (RejectedExecutionException e) {
                CollectionUtils.onError(e);
                return empty;
            }
        }
        PeriodicRunnable periodicRunnable = new PeriodicRunnable(run);
        try {
            // A positive period uses scheduleAtFixedRate, so runs aim to start at initialDelay,
            // initialDelay + period and so on. A run that overruns delays the next one rather than
            // overlapping it.
            periodicRunnable.setFuture(((ScheduledExecutorService) this.executorRef.get()).scheduleAtFixedRate(periodicRunnable, initialDelay, period, unit));
            return periodicRunnable;
        } catch (RejectedExecutionException e) {
            CollectionUtils.onError(e);
            return empty;
        }
    }

    public static final class SingleWorker extends Worker {

        /**
         * volatile so that schedule, which checks this flag without a lock, sees a dispose made on
         * another thread.
         */
        public volatile boolean disposed;

        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public OnDismissListener schedule(Runnable action, long delayTime, TimeUnit unit) {
            Future submit;
            EmptySubscription empty = EmptySubscription.INSTANCE;
            if (this.disposed) {
                return empty;
            }
            Equality.requireNonNull(action, "run is null");
            // The task is added to tasks before submission, so onDismiss reaches it even if it has
            // not started yet.
            WorkerScheduledRunnable workerScheduledRunnable = new WorkerScheduledRunnable(action, this.tasks);
            this.tasks.add(workerScheduledRunnable);
            try {
                if (delayTime <= 0) {
                    submit = this.executor.submit((Callable) workerScheduledRunnable);
                } else {
                    submit = this.executor.schedule((Callable) workerScheduledRunnable, delayTime, unit);
                }

                workerScheduledRunnable.setFuture(submit);
                return workerScheduledRunnable;
            } catch (RejectedExecutionException e) {
                // A rejected submission disposes the whole worker, so every later schedule call
                // returns the empty subscription at once.
                onDismiss();
                CollectionUtils.onError(e);
                return empty;
            }
        }

        @Override
        public void onDismiss() {
            // Once the flag is set, later calls do nothing.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }
}
