/*
 * Goes through every TaskContext the owner's repository loads, passes each to the owner's
 * localStore.handle with 1, then returns null.
 */
package com.rentevik.reachview3;

public final class ReleaseAllTask implements AsyncRunner.Callback {
    public final ExecutorDataBundle owner;
    public ReleaseAllTask(ExecutorDataBundle owner) {
        this.owner = owner;
    }

    @Override
    public Object execute() {
        final ExecutorDataBundle receiver = owner;
        for (final TaskContext context : receiver.repository.loadContexts()) {
            receiver.localStore.handle(context, 1);
        }
        return null;
    }
}
