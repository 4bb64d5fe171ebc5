/*
 * Scheduler that runs work on the calling thread. Direct schedule calls run the task at once,
 * sleeping first for any delay. Workers queue tasks in a priority queue ordered by due time and
 * then by submission number. The thread whose enqueue finds no drain running drains the queue
 * while later enqueues only add to it, so a task scheduled from inside a running task runs after
 * it, not nested within it. Delayed worker tasks sleep the draining thread until they are due.
 */
package com.rentevik.reachview3;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static final class DelayedRunnable implements Runnable {
        public final Runnable runnable;
        public final TrampolineWorker worker;
        public final long execTime;

        public DelayedRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Skips the task entirely if the worker was disposed before the task came up.
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                long execTime = this.execTime;
                if (execTime > now) {
                    try {
                        // Sleeps the draining thread until the due time; for example, execTime
                        // 1500 with now at 1200 sleeps 300 ms.
                        Thread.sleep(execTime - now);
                    } catch (InterruptedException ex) {
                        // Restores the interrupt flag, reports the error and drops the task.
                        Thread.currentThread().interrupt();
                        CollectionUtils.onError(ex);
                        return;
                    }
                }
                // Checked again because dispose can happen during the sleep.
                if (!this.worker.disposed) {
                    this.runnable.run();
                }
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public volatile boolean disposed;
        public final Runnable runnable;
        public final long execTime;
        /**
         * Submission sequence number that breaks ties between equal due times. For example, two
         * tasks due at 1000 with counts 3 and 4 run with count 3 first.
         */
        public final int count;

        public TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.runnable = runnable;
            this.execTime = execTime.longValue();
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable other) {
            long thisTime = this.execTime;
            long otherTime = other.execTime;
            // Compared with relational operators, so far-apart times cannot overflow the way a
            // subtraction could.
            int result = thisTime < otherTime ? -1 : thisTime > otherTime ? 1 : 0;
            if (result == 0) {
                int thisCount = this.count;
                int otherCount = other.count;
                return thisCount < otherCount ? -1 : thisCount > otherCount ? 1 : 0;
            }
            return result;
        }
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable schedule(Runnable run) {
        Equality.requireNonNull(run, "run is null");
        // Runs synchronously on the caller's thread, so the returned handle has nothing left to
        // cancel.
        run.run();
        return EmptySubscription.INSTANCE;
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // Blocks the calling thread for the delay before running; an interrupt during the
            // sleep skips the task.
            timeUnit.sleep(delay);
            Equality.requireNonNull(runnable, "run is null");
            runnable.run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            CollectionUtils.onError(ex);
        }
        return EmptySubscription.INSTANCE;
    }

    public static final class TrampolineWorker extends Scheduler.Worker implements Disposable {
        public volatile boolean disposed;
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger sequence = new AtomicInteger();

        @Override
        public Disposable schedule(Runnable run) {
            // An immediate task gets the current time as its due time, so it runs after tasks that
            // fell due earlier and ahead of later-due ones.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // Absolute due time in milliseconds; for example, now 1000 plus a 2 second delay gives
            // 3000. The task is wrapped so that it sleeps until then.
            long now = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return enqueue(new DelayedRunnable(runnable, this, now), now);
        }

        public Disposable enqueue(Runnable run, long time) {
            // After dispose nothing is queued.
            if (this.disposed) {
                return EmptySubscription.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(run, Long.valueOf(time), this.sequence.incrementAndGet());
            this.queue.add(timedRunnable);
            // Only the first caller drains the queue; later callers get a handle that removes their task.
            if (this.wip.getAndIncrement() != 0) {
                return CollectionUtils.fromRunnable(new RemoveTask(timedRunnable));
            }
            // missed is the number of enqueues this drain has accounted for. When the queue is
            // empty, missed is subtracted from wip, and a nonzero result means more enqueues raced
            // in, so polling continues. For example, wip 2 minus 1 leaves 1 and the loop polls
            // again; a later 1 minus 1 leaves 0 and the drain returns.
            int missed = 1;
            while (!this.disposed) {
                TimedRunnable polled = this.queue.poll();
                if (polled == null) {
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptySubscription.INSTANCE;
                    }
                } else if (!polled.disposed) {
                    polled.runnable.run();
                }
            }
            // Reached only after dispose; any pending tasks are dropped.
            this.queue.clear();
            return EmptySubscription.INSTANCE;
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        /**
         * Cancellation handle for a queued task: it marks the task disposed and removes it from
         * the queue.
         */
        public final class RemoveTask implements Runnable {
            public final TimedRunnable timedRunnable;

            public RemoveTask(TimedRunnable runnable) {
                this.timedRunnable = runnable;
            }

            @Override
            public void run() {
                this.timedRunnable.disposed = true;
                TrampolineWorker.this.queue.remove(this.timedRunnable);
            }
        }
    }
}
