/*
 * Creates single-thread scheduled executors and, unless system properties turn purging off,
 * records them in a registry that a background task purges at a fixed rate. The static initializer
 * reads "rx2.purge-enabled" and "rx2.purge-period-seconds" and then starts one purge executor
 * running PurgeTask. createScheduledExecutor adds new pools to the registry only while purging is
 * enabled. PurgeTask removes pools that are shut down and calls purge on the rest.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPoolFactory {
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;
    /**
     * Keys are the registered pools. The concurrent map lets creating threads and the purge thread
     * use it at the same time.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap<>();
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory threadFactory) {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        if (PURGE_ENABLED && service instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) service;
            purgeRegistry.put(scheduledThreadPoolExecutor, service);
        }
        return service;
    }

    public static final class PurgeTask implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            Map map = SchedulerPoolFactory.purgeRegistry;
            // Iterates over a copy of the keys, so removing entries does not affect the loop.
            Iterator it = new ArrayList(map.keySet()).iterator();
            while (it.hasNext()) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    map.remove(scheduledThreadPoolExecutor);
                } else {
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }

    static {
        boolean purgeEnabled = true;
        int purgePeriod = 1;
        // If reading the property throws, the default of true stays in place.
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                // The comparison is case-sensitive: "true" enables purging, while "TRUE" or "yes"
                // disables it. A missing property leaves purging enabled.
                purgeEnabled = "true".equals(property);
            }
        } catch (Throwable unused) {
        }
        PURGE_ENABLED = purgeEnabled;
        if (purgeEnabled) {
            try {
                String property2 = System.getProperty("rx2.purge-period-seconds");
                if (property2 != null) {
                    // A value that does not parse is caught, and the period stays at 1 second.
                    purgePeriod = Integer.parseInt(property2);
                }
            } catch (Throwable unused2) {
            }
        }
        PURGE_PERIOD_SECONDS = purgePeriod;
        if (PURGE_ENABLED) {
            // The compare-and-set installs one shared purge executor. If another executor got
            // there first, the spare one is shut down and the loop sees the existing one and
            // stops.
            while (true) {
                AtomicReference<ScheduledExecutorService> atomicReference = purgeExecutor;
                ScheduledExecutorService scheduledExecutor = atomicReference.get();
                if (scheduledExecutor == null) {
                    scheduledExecutor = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                    if (atomicReference.compareAndSet(null, scheduledExecutor)) {
                        PurgeTask purgeTask = new PurgeTask();
                        long period = PURGE_PERIOD_SECONDS;
                        // Both the first delay and the period equal PURGE_PERIOD_SECONDS, which is
                        // 1 second by default.
                        scheduledExecutor.scheduleAtFixedRate(purgeTask, period, period, TimeUnit.SECONDS);
                        break;
                    }
                    scheduledExecutor.shutdownNow();
                } else {
                    break;
                }
            }
        }
    }
}
