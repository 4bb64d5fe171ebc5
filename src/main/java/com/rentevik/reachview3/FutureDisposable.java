/*
 * Ties the Future of a scheduled action to a one-shot release. The atomic reference holds the
 * current future or one of two markers, so a release that arrives before setFuture still cancels
 * the future once it is set.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Releasable {
    public final Runnable action;
    // Marker futures for a finished task and for a released one.
    public static final FutureTask<Void> FINISHED = new FutureTask<>(Actions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Actions.EMPTY_RUNNABLE, null);
    public Thread runner;

    public FutureDisposable(Runnable action) {
        this.action = action;
    }

    public final void setFuture(Future<?> newFuture) {
        Future<?> current;
        do {
            current = this.get();

            // Once the holder is marked finished, the new future is dropped without being
            // cancelled.
            if (current == FINISHED) {
                break;
            }
            if (current == DISPOSED) {
                // Interrupts only when called from a thread other than runner, so the task's own
                // thread is not interrupted.
                newFuture.cancel( this.runner != Thread.currentThread());
                break;
            }
        } while (!this.compareAndSet(current, newFuture));
    }

    @Override
    public final void release() {
        Future<?> currentFuture = this.get();

        // Only the caller whose compareAndSet wins cancels the old future; a holder that is
        // finished or already released is left alone.
        if (currentFuture != FINISHED && currentFuture != DISPOSED && this.compareAndSet(currentFuture, DISPOSED)) {
            if (currentFuture != null) {
                currentFuture.cancel(this.runner != Thread.currentThread());
            }
        }
    }
}
