/*
 * Stand-in for Play Core's Task (obfuscated in the app as gk2; Play Core is not served): a task
 * that is already complete with its result.
 */
package com.rentevik.reachview3;

import java.util.concurrent.Executor;

public class gk2<ResultT> {
    public final ResultT result;

    public gk2(ResultT result) {
        this.result = result;
    }

    /** addOnSuccessListener: the listener gets the result on the executor. */
    public gk2<ResultT> c(Executor executor, final ResultCallback2<? super ResultT> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
        return this;
    }
}
