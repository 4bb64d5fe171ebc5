package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * RxJava's io scheduler under the names some callers use; clock reads the time of the computation
 * scheduler.
 */
public final class IoScheduler {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler DEFAULT = IO;
    public static final Scheduler background = IO;
    public static final TaskScheduler clock = new TaskScheduler(Schedulers.computation());

    private IoScheduler() {
    }
}
