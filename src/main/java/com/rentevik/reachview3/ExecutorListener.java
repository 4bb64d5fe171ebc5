/*
 * Holds an executor and a callback, both fixed at construction. Each onComplete call posts one
 * Runnable, and the callback later receives that same task on a thread the executor picks, not on
 * the caller's.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Executor;

/** Runs a task's completion callback on the listener's executor. */
public final class ExecutorListener<ResultT> {
    public final Executor executor;
    public final ResultCallback2 callback;

    public ExecutorListener(Executor executor, ResultCallback2 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onComplete(final CompletableResult<ResultT> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResult(task);
            }
        });
    }
}
