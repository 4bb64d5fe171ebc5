package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * The schedulers streams run on, under the names some callers use: the main thread, and RxJava's
 * computation pool as the default for work off the main thread.
 */
public final class AppSchedulers {
    public static final Scheduler background = Schedulers.io();
    private static final TaskScheduler DEFAULT = new TaskScheduler(Schedulers.computation());

    private AppSchedulers() {
    }

    public static Scheduler mainThread() {
        return Schedulers.mainThread();
    }

    public static TaskScheduler defaultScheduler() {
        return DEFAULT;
    }
}
