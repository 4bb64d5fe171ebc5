/*
 * Periodic timer source that emits 0, 1, 2 and so on to one observer per subscription. The
 * observer gets the TimerObserver as its disposable before scheduling starts. The scheduled task
 * is stored in that TimerObserver, so disposing it stops the ticks.
 */
package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends ActionResult<Long> {
    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public TimerObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver timerObserver = new TimerObserver(observer);
        observer.onSubscribe(timerObserver);
        Scheduler scheduler = this.scheduler;
        // A trampoline scheduler runs through a dedicated worker, which becomes the disposable;
        // other schedulers schedule directly and return their own disposable.
        if (scheduler instanceof TrampolineScheduler) {
            Scheduler.Worker createWorker = scheduler.createWorker();
            // setOnce keeps any earlier disposal in force: if the observer disposed during
            // onSubscribe, the new resource is disposed at once.
            DisposableHelper.setOnce(timerObserver, createWorker);
            createWorker.schedulePeriodically(timerObserver, this.initialDelay, this.period, this.unit);
            return;
        }
        DisposableHelper.setOnce(timerObserver, scheduler.schedulePeriodicallyDirect(timerObserver, this.initialDelay, this.period, this.unit));
    }

    public static final class TimerObserver extends AtomicReference<OnDismissListener> implements OnDismissListener, Runnable {
        public long counter;
        public final Observer<? super Long> downstream;

        public TimerObserver(Observer<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public void onDismiss() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // Ticks that fire after disposal are dropped instead of delivered.
            if (get() != DisposableHelper.DISPOSED) {
                Observer<? super Long> observer = this.downstream;
                // counter starts at 0, so the first tick emits 0 and the third emits 2; it is read
                // then incremented before emitting.
                long value = this.counter;
                this.counter = 1 + value;
                observer.onNext(Long.valueOf(value));
            }
        }
    }
}
