/*
 * Fetches user properties through the service's provider and delivers a Bundle to the callback
 * through the service's handler on every path. With no provider it logs an error and returns. On a
 * RemoteException it logs the failure. In both failure cases the callback gets an empty Bundle.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesTask2 implements Runnable {
    public final String name;
    public final String appId;
    public final boolean includeSystem;
    public final AppEventRecord listener;
    public final ResultCallback3 callback;
    public final AnalyticsService service;

    public UserPropertiesTask2(AnalyticsService service,
                               String name,
                               String appId,
                               boolean includeSystem,
                               AppEventRecord listener,
                               ResultCallback3 callback) {
        this.service = service;
        this.name = name;
        this.appId = appId;
        this.includeSystem = includeSystem;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Starts empty so that every failure path still has a Bundle to send.
        Bundle result = new Bundle();
        try {
            AppInstanceIdProvider provider = this.service.provider;
            if (provider == null) {
                service.getLogger().error.log("Failed to get user properties; not connected to " +
                        "service", this.name, this.appId);
                return;
            }

            result = BundleUtils.toBundle(provider.getUserProperties(this.name, this.appId,
                    this.includeSystem, this.listener));
            // Reached only after a successful fetch.
            service.refresh();
        } catch (RemoteException e) {
            service.getLogger().error.log("Failed to get user properties; remote exception",
                    this.name, e);
        } finally {
            // The finally block also runs after the early return, so the callback is never
            // skipped.
            service.getHandler().sendResult(this.callback, result);
        }
    }
}
