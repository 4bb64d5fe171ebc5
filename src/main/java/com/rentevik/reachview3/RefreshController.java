/*
 * Cleans up a host's pending refresh on release, with each of its two steps switched on separately
 * by a config flag.
 */
package com.rentevik.reachview3;

public final class RefreshController {
    public final HandlerHost host;
    public DelayedRetryTask pendingRefresh;

    public RefreshController(HandlerHost hostView) {
        this.host = hostView;
    }

    public final void release() {
        this.host.checkThread();
        if (this.host.app.config.isEnabled(ConfigFlags.CANCEL_PENDING_TASK)) {
            DelayedRetryTask recharge = this.pendingRefresh;

            // Nothing is removed when no refresh was scheduled.
            if (recharge != null) {
                this.host.handler.removeCallbacks(recharge);
            }
        }
        if (this.host.app.config.isEnabled(ConfigFlags.RESET_FLAG_ON_RELEASE)) {
            this.host.state().flag.set(false);
        }
    }
}
