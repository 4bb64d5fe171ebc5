/*
 * Holds a task outcome that is set once, either a result or an exception, with all state guarded
 * by lock. Both setters and addOnCompleteListener call flush on the listener queue outside the
 * lock once the task is complete. getResult and isSuccessful read the outcome under the lock.
 */
package com.rentevik.reachview3;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class CompletableResult<ResultT> extends Task<ResultT> {
    public boolean complete;
    public Object result;
    public final Object lock = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue<>();
    public Exception exception;

    /**
     * A second setResult or setException call throws IllegalStateException, and the listeners are
     * flushed only after the lock is released.
     */
    public final void setException(Exception exc) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.exception = exc;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.listeners.flush(this);
    }

    public final void setResult(Object obj) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.result = obj;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.listeners.flush(this);
    }

    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            if (this.complete) {
                Exception exc = this.exception;
                if (exc != null) {
                    // A stored exception is rethrown wrapped in RuntimeExecutionException instead
                    // of returning result.
                    throw new RuntimeExecutionException(exc);
                }
                obj = this.result;
            } else {
                throw new IllegalStateException("Task is not yet complete");
            }
        }
        return obj;
    }

    public final CompletableResult addOnCompleteListener(Executor executor, ResultCallback2 resultCallback2) {
        this.listeners.add(new ExecutorListener<>(executor, resultCallback2));
        // Checking after adding means a listener registered after completion still gets a flush.
        notifyIfComplete();
        return this;
    }

    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.flush(this);
    }

    /**
     * True only when complete with no exception, so an unfinished task reports false.
     */
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            z = this.complete && this.exception == null;
        }
        return z;
    }
}
