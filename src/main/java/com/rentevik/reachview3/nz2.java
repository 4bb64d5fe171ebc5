package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

/**
 * A task that yields no value, under its short name: c starts a timer, a subscribes an action to
 * its completion.
 */
public abstract class nz2 extends CompletionStream {

    public static nz2 c(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return new FromRx(io.reactivex.Completable.timer(delay, unit, scheduler));
    }

    public final j03 a(Action onComplete) {
        return subscribe(onComplete);
    }
}
