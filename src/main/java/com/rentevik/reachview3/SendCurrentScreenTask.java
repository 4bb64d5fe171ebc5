/*
 * Pushes the current screen to the owner's AppInstanceIdProvider when run. It sends screenInfo's
 * timestamp, tag and message, or 0 and nulls when screenInfo is null, plus the host context's
 * package name. A missing service or a RemoteException is logged, not thrown. onServiceUsed is
 * called only after a call that returned normally.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

public final class SendCurrentScreenTask implements Runnable {

    @Override
    public final void run() {
        AppInstanceIdProvider service = this.owner.service;
        if (service != null) {
            try {
                if (this.screenInfo == null) {
                    service.setCurrentScreen(0L, (String) null, (String) null, this.owner.host.context.getPackageName());
                } else {
                    service.setCurrentScreen(this.screenInfo.timestampMs, this.screenInfo.tag, this.screenInfo.message, this.owner.host.context.getPackageName());
                }

                this.owner.onServiceUsed();
            } catch (RemoteException e) {
                this.owner.logger().error.log("Failed to send current screen to the service", e);
            }

        } else {
            this.owner.logger().error.log("Failed to send current screen to service");
        }
    }

    public SendCurrentScreenTask(AnalyticsService owner, QueuedEvent screenInfo) {
        this.owner = owner;
        this.screenInfo = screenInfo;
    }

    public final AnalyticsService owner;
    public final QueuedEvent screenInfo;
}
