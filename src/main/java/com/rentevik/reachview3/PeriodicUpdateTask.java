/*
 * Task that, when run, hands a request payload to the executor of a worker reached through a
 * holder.
 */
package com.rentevik.reachview3;

public final class PeriodicUpdateTask extends AbstractTask {

    public final Worker.WorkerOwner holder;
    public final TaskWrapper argument;

    public PeriodicUpdateTask(String value, boolean flag,
                              String id, boolean persistent,
                              Worker.WorkerOwner holder, boolean isNetworkRequired,
                              TaskWrapper argument,
                              RequestBody2 requestBody, TaskCallback callback,
                              TaskWrapper callbackArgument) {
        super(id, persistent);
        this.holder = holder;
        this.argument = argument;
    }

    @Override
    public long execute() {
        // The worker is read from the holder at each run, not at construction.
        final Worker worker = holder.worker;
        // The payload must be a RequestBody2 or the cast throws; execute returns -1 on every run.
        worker.executor.process(worker, (RequestBody2)argument.payload);
        return -1L;
    }
}
