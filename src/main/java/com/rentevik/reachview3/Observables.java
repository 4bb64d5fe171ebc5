package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

/**
 * Factory of timer tasks under the name some callers use.
 */
public final class Observables {

    private Observables() {
    }

    public static CompletionSource timer(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return CompletionSource.timer(delay, unit, scheduler);
    }
}
