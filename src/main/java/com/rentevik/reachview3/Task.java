package com.rentevik.reachview3;

import java.util.concurrent.Executor;

/** Work that completes once, with a result or an exception; listeners hear of its completion. */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, ResultCallback2 listener);
}
