package com.rentevik.reachview3;

import kotlin.coroutines.Continuation;

/**
 * Stack trace recovery is off outside debug mode: the exception is given back as it is.
 */
public final class StackTraceRecovery {
    private StackTraceRecovery() {
    }

    public static Throwable recoverStackTrace(Throwable exception, Continuation<?> continuation) {
        return exception;
    }
}
