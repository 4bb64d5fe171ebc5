package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * RxJava's io scheduler under a short name.
 */
public final class l53 {
    public static final Scheduler b = Schedulers.io();

    private l53() {
    }
}
