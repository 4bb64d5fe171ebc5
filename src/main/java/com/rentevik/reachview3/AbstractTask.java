package com.rentevik.reachview3;

/**
 * An OkHttp task-runner task. Implementers write its body as runOnce or as execute (each hands on
 * to the other); the result is the delay in nanoseconds until the next run, or -1 for none.
 */
public abstract class AbstractTask extends okhttp3.internal.concurrent.Task {

    public AbstractTask(String name, boolean cancelable) {
        super(name, cancelable);
    }

    @Override
    public long runOnce() {
        return execute();
    }

    public long execute() {
        return runOnce();
    }
}
