/*
 * Runnable that, when run, calls c(3) on the a field of the mb2 it was given.
 */
package com.rentevik.reachview3;

public class ScheduledStartTask implements Runnable {
    public final mb2 owner;

    public ScheduledStartTask(mb2 animatorOwner) {
        this.owner = animatorOwner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.a.c(3);
    }
}
