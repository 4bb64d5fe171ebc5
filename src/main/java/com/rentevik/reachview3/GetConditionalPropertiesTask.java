/*
 * Runnable that asks the remote service for conditional properties by origin and property name,
 * then passes a list of bundles to the callback. The finally block always sends a list: the
 * converted result on success, or the initial empty list when the service is not connected or a
 * RemoteException is thrown.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class GetConditionalPropertiesTask implements Runnable {
    public final AnalyticsService service;
    public final String origin;
    public final String propertyName;
    public final AppEventRecord appInfo;
    public final ResultCallback3 callback;

    public GetConditionalPropertiesTask(AnalyticsService analyticsService, String origin, String propertyName, AppEventRecord appEventRecord, ResultCallback3 resultCallback) {
        this.service = analyticsService;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appInfo = appEventRecord;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            AppInstanceIdProvider provider = this.service.remoteService;
            if (provider == null) {
                this.service.getLogger().error.log("Failed to get conditional properties; not connected to service", this.origin, this.propertyName);
                // Returning here still runs the finally block, so the callback receives the empty
                // list.
                return;
            }
            arrayList = MeasurementUtils.toBundleList(provider.getConditionalProperties(this.origin, this.propertyName, this.appInfo));
            // The service is marked active only after a successful remote call.
            this.service.markServiceActive();
        } catch (RemoteException e) {
            this.service.getLogger().error.logWithError("Failed to get conditional properties; remote exception", this.origin, this.propertyName, e);
        } finally {
            // Runs after success, the early return and the logged exception alike.
            this.service.getUtils().sendBundles(this.callback, arrayList);
        }
    }
}
