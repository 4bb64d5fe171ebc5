/*
 * A Cancellable whose first cancel runs the subclass's run2 on the main thread. isStarted reports
 * whether that has already been triggered.
 */
package com.rentevik.reachview3;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadOnceAction implements Cancellable {
    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void run2();

    public final boolean isStarted() {
        return this.started.get();
    }

    @Override
    public final void cancel() {
        // Only the first cancel flips the flag, so run2 runs once even when cancel is called
        // concurrently. Off the main looper, run2 is posted, so cancel may return before run2 has
        // run.
        if (this.started.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run2();
            } else {
                Schedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        MainThreadOnceAction.this.run2();
                    }
                });
            }
        }
    }
}
