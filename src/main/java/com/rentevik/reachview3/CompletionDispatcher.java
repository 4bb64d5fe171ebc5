/*
 * Result callback that ignores successful tasks and, for a failed task, posts an ErrorNotifyTask
 * to the executor unless no failure listener was given.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Executor;

public final class CompletionDispatcher<ResultT> implements ResultCallback<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final FailureListener listener;

    public CompletionDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // com.rentevik.reachview3.ResultCallback
    public final void onComplete(CompletableResult<ResultT> task) {
        if (!task.isSuccessful()) {
            // Only the null check runs under the lock; execute is called after the lock is
            // released.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ErrorNotifyTask(this, task));
        }
    }
}
