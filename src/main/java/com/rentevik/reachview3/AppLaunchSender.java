/*
 * Delivers one app launch record through the owner's service interface, or logs and drops it when
 * no interface is connected.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

// Sends the app launch event to the connected service.
public final class AppLaunchSender implements Runnable {
    public final AnalyticsService owner;
    public final AppEventRecord event;

    public AppLaunchSender(AnalyticsService owner, AppEventRecord event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        AppInstanceIdProvider gmpAppId = this.owner.serviceInterface;
        // The interface is read once into a local, so the null check and every call below use the
        // same reference.
        if (gmpAppId == null) {
            this.owner.logger().error.write("Discarding data. Failed to send app launch");
            return;
        }
        try {
            gmpAppId.sendAppLaunch(this.event);
            // Reached only after sendAppLaunch returns; if it throws RemoteException, storage is
            // not reset and onSent is not called.
            this.owner.storage().reset();
            this.owner.send(gmpAppId, null, this.event);
            this.owner.onSent();
        }
        catch (RemoteException remoteException) {
            this.owner.logger().error.write("Failed to send app launch to the service", remoteException);
        }
    }
}
