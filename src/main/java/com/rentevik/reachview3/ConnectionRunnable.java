/*
 * Runnable that runs entirely under the owner's monitor, so it cannot interleave with other code
 * locked on the same owner.
 */
package com.rentevik.reachview3;

public final class ConnectionRunnable implements Runnable {
    public final rx1 binding;
    public final q22 owner;

    public ConnectionRunnable(q22 owner, rx1 binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            this.owner.a = false;
            // The owner's flag a is cleared first in every case. The connection steps run only
            // when D on the service returns false: they log the connection, call b, store the
            // binding in the service's d field, and then call H and J.
            if (!this.owner.c.D()) {
                this.owner.c.i().m.a("Connected to remote service");
                rx1 connectedBinding = this.binding;
                w12 analyticsService = this.owner.c;
                analyticsService.b();
                fj.A(connectedBinding);
                analyticsService.d = connectedBinding;
                analyticsService.H();
                this.owner.c.J();
            }
        }
    }
}
