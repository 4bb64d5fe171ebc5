package com.rentevik.reachview3;

/**
 * A task run by a coroutine dispatcher. Its task context is told when the task has run.
 */
public abstract class SchedulerTask implements Runnable {
    public SchedulerTask.Context taskContext = SchedulerTask.Context.NON_BLOCKING;

    public interface Context {
        SchedulerTask.Context NON_BLOCKING = new SchedulerTask.Context() {
            @Override
            public void afterTask() {
            }
        };

        void afterTask();
    }
}
