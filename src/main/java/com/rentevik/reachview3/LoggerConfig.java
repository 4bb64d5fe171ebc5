package com.rentevik.reachview3;

import kotlinx.coroutines.CommonPool;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * kotlinx.coroutines' Dispatchers under other names, pointed at the served library's own: the
 * default dispatcher is DefaultScheduler when the coroutine scheduler is on (the default), else
 * CommonPool; Unconfined; and the scheduler's IO dispatcher.
 */
public final class LoggerConfig {

    public static final CoroutineDispatcher logger = CoroutineContextKt.getUseCoroutinesScheduler() ? DefaultScheduler.INSTANCE : CommonPool.INSTANCE;

    static {
        Unconfined unbound = Unconfined.INSTANCE;
        if (DefaultScheduler.INSTANCE == null) {
            throw null;
        }
        CoroutineDispatcher secondary = DefaultScheduler.INSTANCE.getIO();
    }
}
