package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * RxJava's io scheduler under the name some callers use.
 */
public final class WorkerSchedulers {
    public static final Scheduler DEFAULT = Schedulers.io();

    private WorkerSchedulers() {
    }
}
