package com.rentevik.reachview3;

import kotlin.Unit;

/**
 * Ends a discovery window: the browse stops and registrationEvents tells the listeners.
 */
public final class DiscoveryTimeoutAction implements Action {
    public final DnssdController controller;

    public DiscoveryTimeoutAction(DnssdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        OnDismissListener job = this.controller.pendingJob;
        if (job != null) {
            job.onDismiss();
            this.controller.pendingJob = null;
        }
        ((EventChannel2) this.controller.registrationEvents).onNext(r83.a);
    }
}
