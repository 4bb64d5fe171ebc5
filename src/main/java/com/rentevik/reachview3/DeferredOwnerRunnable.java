/*
 * Runnable that, when run, calls onDeferred on the owner's callback; the stored flag is not read
 * by run.
 */
package com.rentevik.reachview3;

public final class DeferredOwnerRunnable implements Runnable {
    public final DeferredTaskOwner owner;
    public final boolean flag;

    @Override
    public final void run() {
        this.owner.callback.onDeferred();
    }

    public DeferredOwnerRunnable(DeferredTaskOwner owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
