/*
 * Lets a waiting thread block until either a result or a failure arrives. Both callbacks count
 * down the same single-count latch, releasing any waiters on the first call.
 */
package com.rentevik.reachview3;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements ResultCallback2, FailureListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchCallback(byte[] unused) {}

    @Override
    public final void onResult(Object result) {
        CountDownLatch latch = this.latch;
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        CountDownLatch latch = this.latch;
        latch.countDown();
    }
}
