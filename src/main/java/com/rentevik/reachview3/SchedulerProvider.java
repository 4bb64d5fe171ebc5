/*
 * Static access to RxJava schedulers: io is fetched once when the class loads, while computation
 * and the two main-thread accessors, which return the same Android main thread, delegate on each
 * call.
 */
package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * The schedulers streams run on, under the names some callers use.
 */
public final class SchedulerProvider {
    public static final Scheduler io = Schedulers.io();

    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return io;
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }

    public static Scheduler mainThread() {
        return Schedulers.mainThread();
    }

    public static Scheduler uiScheduler() {
        return Schedulers.mainThread();
    }
}
