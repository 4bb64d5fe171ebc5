package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * RxJava's computation and io schedulers under the names some callers use.
 */
public final class SchedulerPool {
    public static final Scheduler COMPUTATION = Schedulers.computation();
    public static final Scheduler io = Schedulers.io();

    private SchedulerPool() {
    }
}
