package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * The Android main-thread scheduler under the name some callers use.
 */
public final class MainSchedulers {

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return Schedulers.mainThread();
    }
}
