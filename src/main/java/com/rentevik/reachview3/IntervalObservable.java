/*
 * Emits 0, 1, 2 and onward to each subscriber on a periodic schedule after an initial delay,
 * respecting requested demand. Each subscription gets its own IntervalEmitter, which is both the
 * subscription handed downstream and the task the scheduler runs. Its AtomicLong value is the
 * outstanding demand, and timerRef holds the scheduled task so that cancel can stop it.
 */
package com.rentevik.reachview3;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends PublisherBase<Long> {
    public final long initialDelay;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
    public final long period;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ValueSubscriber<? super Long> s) {
        IntervalEmitter emitter = new IntervalEmitter(s);
        // onSubscribe runs before scheduling, so the subscriber can request demand before the
        // first tick.
        s.onSubscribe(emitter);
        TaskScheduler sched = this.scheduler;
        if (sched instanceof TrampolineTaskScheduler) {
            // A trampoline scheduler runs the periodic task on a worker owned by the emitter.
            TaskScheduler.TaskWorker w = sched.createWorker();
            DisposableRefs.setOnce(emitter.timerRef, w);
            w.schedulePeriodically(emitter, this.initialDelay, this.period, this.unit);
        } else {
            DisposableRefs.setOnce(emitter.timerRef, sched.schedulePeriodicallyDirect(emitter, this.initialDelay, this.period, this.unit));
        }
    }

    public static final class IntervalEmitter extends AtomicLong implements ValueSubscription, Runnable {
        public final ValueSubscriber<? super Long> downstream;
        /**
         * Next value to emit, incremented only in run.
         */
        public long count;
        public final AtomicReference<Releasable> timerRef = new AtomicReference<>();

        public IntervalEmitter(ValueSubscriber<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public final void cancel() {
            DisposableRefs.dispose(this.timerRef);
        }

        @Override
        public final void request(long n) {
            if (RequestChecks.validate(n)) {
                CollectionUtils.addRequested(this, n);
            }
        }

        @Override
        public final void run() {
            // Ticks that arrive after cancel are skipped.
            if (this.timerRef.get() != DisposableRefs.DISPOSED) {
                // Example: after request(2), the first two ticks emit 0 and 1 and drop the demand
                // to 0; the third tick signals MissingBackpressureException for value 2 and stops
                // the timer.
                if (get() != 0L) {
                    ValueSubscriber<? super Long> s = this.downstream;
                    long n = this.count++;
                    s.onNext(n);
                    CollectionUtils.subtractProduced(this, 1L);
                } else {
                    this.downstream.onError(new MissingBackpressureException("Can't deliver value " + this.count + " due to lack of requests"));
                    DisposableRefs.dispose(this.timerRef);
                }
            }
        }

    }
}
