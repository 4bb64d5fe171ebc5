package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * RxJava's io scheduler under the names some callers use.
 */
public final class BackgroundSchedulers {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;

    private BackgroundSchedulers() {
    }
}
