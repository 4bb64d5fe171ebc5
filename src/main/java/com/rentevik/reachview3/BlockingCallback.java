/*
 * Turns completion, error and success callbacks into one signal: whichever arrives first releases
 * a single-count latch that a waiting thread can block on, and the error or result itself is
 * discarded.
 */
package com.rentevik.reachview3;

import java.util.concurrent.CountDownLatch;

public final class BlockingCallback implements ErrorCallback, CompleteCallback {
    /**
     * The count starts at one, so later signals find it at zero and do nothing.
     */
    public final CountDownLatch latch;

    public BlockingCallback(CallableRunnable callableRunnable) {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onComplete() {
        latch.countDown();
    }

    @Override
    public final void onError(Exception exception) {
        latch.countDown();
    }

    public final void onSuccess(Object obj) {
        latch.countDown();
    }
}
