/*
 * Reads one configuration value for the current session under result's monitor, stores it in
 * result, and then notifies the waiting thread.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncRunnable implements Runnable {
    public final AtomicReference result;
    public final Gateway owner;

    public SyncRunnable(Gateway owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                AtomicReference target = result;
                ValueReader delegateIfNeeded = owner.host.config;

                Session session = owner.getSession();
                // The session is initialized before its id is used as the read key.
                session.ensureInitialized();
                target.set(delegateIfNeeded.read(session.id, ConfigFlags.SYNC_KEY));
            } finally {
                // Notifying in finally wakes the waiter even if the read throws, though result is
                // then left unset.
                result.notify();
            }
        }
    }
}
