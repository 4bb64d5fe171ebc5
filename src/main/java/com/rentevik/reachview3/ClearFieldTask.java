/*
 * Runnable that, when run, sets the owning SessionManager's current field to null.
 */
package com.rentevik.reachview3;

public final class ClearFieldTask implements Runnable {
    public final SessionManager owner;

    @Override
    public final void run() {
        this.owner.current = null;
    }

    public ClearFieldTask(SessionManager owner) {
        super();
        this.owner = owner;
    }
}
