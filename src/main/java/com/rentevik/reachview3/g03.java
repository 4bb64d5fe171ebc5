package com.rentevik.reachview3;

import io.reactivex.Scheduler;

/**
 * The Android main-thread scheduler under a short name.
 */
public final class g03 {

    private g03() {
    }

    public static Scheduler b() {
        return Schedulers.mainThread();
    }
}
