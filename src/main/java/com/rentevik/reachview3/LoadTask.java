/*
 * Runnable that gets the analytics service from the gateway's host and runs its thread and
 * readiness checks. It then builds an event record and queues a ConditionalPropertiesTask carrying
 * the stored key, value, extra and result reference.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadTask implements Runnable {
    public final Gateway owner;
    public final AtomicReference resultRef;
    public final String key;
    public final String value;
    public final String extra;

    public LoadTask(final Gateway owner, final AtomicReference resultRef, final String key, final String value, final String extra) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final AnalyticsService service = this.owner.host.analytics();
        // The result reference is passed on, not copied, so the creator of this task and the
        // queued task share one AtomicReference.
        final AtomicReference resultRef = this.resultRef;
        final String key = this.key;
        final String value = this.value;
        final String extra = this.extra;
        service.checkThread();
        service.checkReady();
        final AppEventRecord record = service.buildRecord(false);
        service.execute(new ConditionalPropertiesTask(service, resultRef, key, value, extra, record));
    }
}
