package com.rentevik.reachview3;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Okio's AsyncTimeout as the socket sink overrides it: what to do when time runs out, and the
 * exception that reports it.
 */
public abstract class WatchdogTimeout extends Timeout {
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public void timedOut() {
    }
}
