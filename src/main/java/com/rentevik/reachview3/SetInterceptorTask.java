/*
 * Runnable that installs an EventInterceptor on a Gateway after the gateway's readiness and access
 * checks. A non-null interceptor that differs from an existing one makes checkState receive false
 * with the message "EventInterceptor already set."; null is stored without that check.
 */
package com.rentevik.reachview3;

public final class SetInterceptorTask implements Runnable {
    public final Gateway owner;

    public final EventInterceptor interceptor;

    @Override
    public final void run() {
        EventInterceptor value = this.interceptor;
        owner.checkReady();
        owner.checkAccess();
        if (value != null) {
            EventInterceptor prev = owner.interceptor;
            if (value != prev) {
                CollectionUtils.checkState(prev == null, "EventInterceptor already set.");
            }
        }

        owner.interceptor = value;
    }

    public SetInterceptorTask(Gateway owner, EventInterceptor interceptor) {
        super();
        this.owner = owner;
        this.interceptor = interceptor;
    }
}
