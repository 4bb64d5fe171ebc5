/*
 * Scheduler thread that takes one of the owner's thread permits and then drains its queue. It
 * waits up to 30 seconds whenever the queue is empty and exits if the queue is still empty
 * afterwards. release, guarded by the owner's lock and the released flag, returns the permit at
 * most once and clears this thread's worker or network slot in the owner.
 */
package com.rentevik.reachview3;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final BlockingQueue<ScheduledTask<?>> queue;
    public boolean released = false;
    public final Object lock;

    public final TaskScheduler owner;

    public SchedulerThread(TaskScheduler owner, String name, BlockingQueue queue) {

        super();
        this.owner = owner;
        Utils.requireNotNull(name);
        Utils.requireNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void handleInterrupt(InterruptedException interruptedException) {
        this.owner.getLogger().warn.log(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    public final void release() {
        synchronized (this.owner.lock) {
            if (!this.released) {
                this.owner.threadPermits.release();
                this.owner.lock.notifyAll();
                if (this == this.owner.workerThread) {
                    this.owner.workerThread = null;
                } else if (this == this.owner.networkThread) {
                    this.owner.networkThread = null;
                } else {
                    this.owner.getLogger().error.log("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Acquisition is retried after each interrupt, so the thread never drains the queue
        // without holding a permit.
        while (!acquired) {
            try {
                this.owner.threadPermits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                handleInterrupt(e);
            }
        }
        try {
            // The starting priority is kept for tasks flagged keepPriority. All other tasks run at
            // 10, Android's background priority.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask task = this.queue.poll();
                if (task != null) {
                    android.os.Process.setThreadPriority(task.keepPriority ? threadPriority : 10);
                    task.run();
                    continue;
                }
                synchronized (this.lock) {
                    // Skips the wait if a task arrived after the poll or the owner is stopping.
                    // Otherwise it sleeps until the lock is notified or 30 seconds pass.
                    if (this.queue.peek() == null && !this.owner.stopping) {
                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                            handleInterrupt(e);
                        }
                    }
                }
                synchronized (this.owner.lock) {
                    // The emptiness check is repeated under the owner's lock, and a queued task
                    // makes the loop run again instead of exiting.
                    if (this.queue.peek() == null) {
                        // With the flag on, the permit is released here while the owner lock is
                        // held. The finally block calls release again, and the released flag makes
                        // that call do nothing.
                        if (this.owner.app.config.isEnabled(ConfigFlags.RELEASE_IDLE_THREAD)) {
                            release();
                        }
                        return;
                    }
                }
            }
        } finally {
            release();
        }
    }
}
