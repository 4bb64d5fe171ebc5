package com.rentevik.reachview3;

import java.io.InterruptedIOException;

/**
 * Okio's Timeout as the sink copies check it between writes. NONE never expires.
 */
public class SinkTimeout {
    public static final SinkTimeout NONE = new SinkTimeout();

    /**
     * Throws when the writing thread has been interrupted.
     */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }
}
