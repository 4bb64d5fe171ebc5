package com.rentevik.reachview3;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A worker's task: it sits in the worker's task set until it has run or is disposed, so disposing
 * the worker cancels it. An error of the task goes to CollectionUtils.onError.
 */
public final class WorkerScheduledRunnable implements Callable<Object>, OnDismissListener {
    public final Runnable task;
    public final CompositeDisposable parent;
    public final AtomicReference<Future<?>> future = new AtomicReference<>();
    public volatile boolean disposed;
    public volatile Thread runner;

    public WorkerScheduledRunnable(Runnable task, CompositeDisposable parent) {
        this.task = task;
        this.parent = parent;
    }

    @Override
    public Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } catch (Throwable ex) {
            CollectionUtils.onError(ex);
        } finally {
            this.runner = null;
            if (!this.disposed) {
                this.disposed = true;
                this.parent.delete(this);
            }
        }
        return null;
    }

    public void setFuture(Future<?> f) {
        this.future.set(f);
        if (this.disposed) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public void onDismiss() {
        if (!this.disposed) {
            this.disposed = true;
            this.parent.delete(this);
        }
        Future<?> f = this.future.get();
        if (f != null) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }
}
