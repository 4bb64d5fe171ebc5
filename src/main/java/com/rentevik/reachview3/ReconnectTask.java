/*
 * A Runnable that replays one request on a Gateway with fixed retry settings so it can run later.
 */
package com.rentevik.reachview3;

// Applies the request, resets the owner with the given time and dispatches the request.
public final class ReconnectTask implements Runnable {
    public final Gateway owner;
    public final Target2 request;
    public final long delayMillis;
    public final int retryCount;
    public final long timeoutMillis;
    public final boolean retry;

    public ReconnectTask(Gateway owner, Target2 request, long delayMillis, int retryCount, long timeoutMillis, boolean retry) {
        this.owner = owner;
        this.request = request;
        this.delayMillis = delayMillis;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.retry = retry;
    }

    @Override
    public final void run() {
        // Steps run in a fixed order: apply, then reset with delayMillis and false, then dispatch
        // with the stored retry count, timeout and retry flag; the fifth dispatch argument is
        // always true.
        this.owner.apply(this.request);
        this.owner.reset(this.delayMillis, false);
        Gateway.dispatch(this.owner, this.request, this.retryCount, this.timeoutMillis, true, this.retry);
    }
}
