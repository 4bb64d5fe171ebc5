/*
 * Runnable that completes a pending result with an error outcome, so a failure can be delivered by
 * whoever runs it.
 */
package com.rentevik.reachview3;

public final class FailureNotifier implements Runnable {

    public final PendingResult promise;
    public final Exception error;

    @Override
    public final void run() {
        // The error is wrapped in Outcome.ErrorResult rather than thrown, so waiters receive it as
        // a value.
        RuntimeHelpers.asDeferred(promise).complete(new Outcome.ErrorResult(error));
    }

    public FailureNotifier(PendingResult promise, Exception error) {
        this.promise = promise;
        this.error = error;
    }
}
