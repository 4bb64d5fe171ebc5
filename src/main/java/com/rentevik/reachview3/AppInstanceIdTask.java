/*
 * Fetches the app instance id as a Runnable and reports the outcome to the callback from the
 * finally block, whatever happens. If consent blocks storage, it clears both the stored id and the
 * consent sink. Otherwise it asks the provider, stores a non-null id in both places and flushes.
 * The callback receives the id, or null after a refusal, a missing provider or a RemoteException.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

public final class AppInstanceIdTask implements Runnable {
    public final AnalyticsService analytics;
    public final AppEventRecord request;
    public final ResultCallback3 callback;

    public AppInstanceIdTask(AnalyticsService analytics, AppEventRecord request, ResultCallback3 callback) {
        this.analytics = analytics;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String instanceId = null;
        try {
            // Refusal needs all three conditions: the global setting enabled, the consent flag
            // enabled, and storage consent not granted.
            if(SettingsSingleton.isEnabled() && analytics.services.valueReader.isEnabled(ConfigFlags.ANALYTICS_STORAGE_CONSENT) && !analytics.consent().storage().isGranted()) {
                analytics.logger().warning.log("Analytics storage consent denied; will not get app instance id");
                analytics.store().instanceId.set(null);
                analytics.consent().sink.set(null);
                return;
            }

            AppInstanceIdProvider provider = analytics.provider;
            if (provider == null) {
                analytics.logger().error.log("Failed to get app instance id");

            } else {
                instanceId = provider.getAppInstanceId(request);
                // A null id leaves the stored values untouched, but flush still runs.
                if (instanceId != null) {
                    analytics.store().instanceId.set(instanceId);
                    analytics.consent().sink.set(instanceId);
                }

                analytics.flush();
            }
        } catch (RemoteException e) {
            analytics.logger().error.logWithValue("Failed to get app instance id", e);
        } finally {
            analytics.callbacks().complete(callback, instanceId);

        }

    }
}
