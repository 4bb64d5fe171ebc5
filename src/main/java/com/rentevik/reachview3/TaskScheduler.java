package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

/**
 * An io.reactivex Scheduler that hands its work and its clock to another one.
 */
public class TaskScheduler extends io.reactivex.Scheduler {
    public final io.reactivex.Scheduler delegate;

    public TaskScheduler(io.reactivex.Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }
}
