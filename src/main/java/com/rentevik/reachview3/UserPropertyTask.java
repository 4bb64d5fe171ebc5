/*
 * Runnable that sends one user property through the analytics service's bound client, or logs and
 * drops it when no client is bound.
 */
package com.rentevik.reachview3;

public final class UserPropertyTask implements Runnable {
    public final AnalyticsService service;
    public final boolean flag;
    public final UserPropertyValue request;
    public final AppEventRecord session;

    public UserPropertyTask(final AnalyticsService service, final boolean flag, final UserPropertyValue request, final AppEventRecord session) {
        this.service = service;
        this.flag = flag;
        this.request = request;
        this.session = session;
    }

    @Override
    public final void run() {
        final AnalyticsService service = this.service;
        final AppInstanceIdProvider client = service.client;
        if (client == null) {
            service.logger().error.log("Discarding data. Failed to set user property");
            return;
        }
        // When flag is true, null is sent in place of the request. afterCall runs only after a
        // send, never on the discard path.
        service.sendUserProperty(client, this.flag ? null : this.request, this.session);
        this.service.afterCall();
    }
}
