/*
 * Looks up the sync-fetch configuration value for the app's id and stores it in a shared
 * AtomicReference. It then wakes one thread waiting on that reference.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncFetchTask implements Runnable {
    public final Gateway gateway;
    public final AtomicReference result;

    public SyncFetchTask(Gateway gateway, AtomicReference atomicReference) {
        this.gateway = gateway;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // notify requires holding the reference's monitor, and a waiter must wait on the same
        // object.
        synchronized (result) {
            try {
                MeasurementConfig config = this.gateway.host.config;
                AppInfo appInfo = this.gateway.getAppInfo();
                appInfo.checkInitialized();
                String appId = appInfo.appId;
                result.set(config.getValue(appId, ConfigFlags.SYNC_FETCH));
            } finally {
                // Runs in finally so a waiter is woken even if the lookup throws, leaving the
                // reference unset.
                result.notify();
            }
        }
    }
}
