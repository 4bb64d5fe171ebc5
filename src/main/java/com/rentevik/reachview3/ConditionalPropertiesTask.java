/*
 * Fetches conditional properties from the analytics service's remote provider and hands them over
 * through the shared AtomicReference. The whole run holds that reference's monitor, and the
 * finally block calls notify on it on every exit. A thread waiting on the monitor therefore wakes
 * once a list is in place, which is an empty list after a handled failure.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    public final AnalyticsService service;
    public final AtomicReference result;
    public final String appId;
    public final String name;
    public final String origin;
    public final AppEventRecord record;

    public ConditionalPropertiesTask(AnalyticsService analyticsService, AtomicReference atomicReference, String str, String str2, String str3, AppEventRecord appEventRecord) {
        this.service = analyticsService;
        this.result = atomicReference;
        this.appId = str;
        this.name = str2;
        this.origin = str3;
        this.record = appEventRecord;
    }

    @Override
    public final void run() {
        AppInstanceIdProvider appInstanceIdProvider;
        synchronized (this.result) {
            try {
                appInstanceIdProvider = this.service.remoteService;
                // When not connected, the task logs the app id tag, name and origin, stores an
                // empty list and returns; the finally block still notifies.
                if (appInstanceIdProvider == null) {
                    this.service.getLog().error.log("(legacy) Failed to get conditional properties; not connected to service", AnalyticsLog.appIdTag(this.appId), this.name, this.origin);
                    this.result.set(Collections.emptyList());
                    return;
                }
                // A null or empty appId selects the call that also takes the event record.
                // Otherwise the app-specific call is used without the record.
                if (TextUtils.isEmpty(this.appId)) {
                    this.result.set(appInstanceIdProvider.getConditionalProperties(this.name, this.origin, this.record));
                } else {
                    this.result.set(appInstanceIdProvider.getConditionalPropertiesForApp(this.appId, this.name, this.origin));
                }
                // Reached only after a successful remote call.
                this.service.onServiceCall();
            } catch (RemoteException e) {
                this.service.getLog().error.log("(legacy) Failed to get conditional properties; remote exception", AnalyticsLog.appIdTag(this.appId), this.name, e);
                // A remote failure also stores an empty list, so the waiter receives a list
                // instead of an unset reference.
                this.result.set(Collections.emptyList());
                return;
            } finally {
                this.result.notify();
            }
        }
    }
}
