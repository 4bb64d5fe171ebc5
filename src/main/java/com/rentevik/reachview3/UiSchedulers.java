package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * The Android main-thread scheduler under the names some callers use.
 */
public final class UiSchedulers {

    private UiSchedulers() {
    }

    public static Scheduler main() {
        return Schedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return Schedulers.mainThread();
    }
}
