/*
 * Runnable that asks the connected remote service to reset data for one AppEventRecord, logging
 * instead of throwing when the service is absent or the call fails.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

public final class ResetDataTask implements Runnable {
    public final AppEventRecord request;
    public final AnalyticsService owner;

    public ResetDataTask(AnalyticsService owner, AppEventRecord request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        AppInstanceIdProvider service = this.owner.remoteService;
        // With no service it returns early, so onServiceCallFinished is not called on this path.
        if (service == null) {
            this.owner.getLogger().error.log("Failed to reset data on the service: not connected to service");
            return;
        } else {
            try {
                service.resetData(this.request);
            } catch (RemoteException exception) {
                this.owner.getLogger().error.logWithValue("Failed to reset data on the service: remote exception", exception);
            }
        }

        // Reached both after a successful call and after a RemoteException.
        this.owner.onServiceCallFinished();
    }
}
