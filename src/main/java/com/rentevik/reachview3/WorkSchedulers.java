package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * RxJava's io scheduler under the name some callers use.
 */
public final class WorkSchedulers {
    public static final Scheduler BACKGROUND = Schedulers.io();

    private WorkSchedulers() {
    }
}
