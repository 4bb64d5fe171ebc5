/*
 * Runnable that passes the stored delay to u on the owner's n() object and then clears the owner's
 * e field.
 */
package com.rentevik.reachview3;

public final class DelayedRunnable implements Runnable {
    public final long delay;
    public final n12 owner;

    public DelayedRunnable(n12 owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final void run() {
        this.owner.n().u(this.delay);
        this.owner.e = null;
    }
}
